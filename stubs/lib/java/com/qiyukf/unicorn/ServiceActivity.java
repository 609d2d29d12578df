// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): the plain screen openServiceActivity opens, showing its title.
package com.qiyukf.unicorn;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ServiceActivity extends Activity {
    public static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(title);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(title);
        setContentView(text);
    }
}
