/*
 * A Dialog that shows the given layout resource with the given theme; setContentView runs in the
 * constructor, so the content is in place before show is called.
 */
package com.belveren.component.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

public class NewVersionDialog extends Dialog {


    private int res;

    public NewVersionDialog(@NonNull Context context, @StyleRes int themeResId, int res) {
        super(context, themeResId);
        setContentView(res);
        this.res = res;

    }
}
