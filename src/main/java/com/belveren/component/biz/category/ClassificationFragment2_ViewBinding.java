/*
 * Binds ClassificationFragment2's list and empty image from the inflated view by id, and nulls
 * them on unbind so the fragment drops its view references.
 */
package com.belveren.component.biz.category;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ClassificationFragment2_ViewBinding implements Unbinder {
    private ClassificationFragment2 target;

    public ClassificationFragment2_ViewBinding(ClassificationFragment2 target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has a different type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source,R.id.recyclerView,"field 'mRecyclerView'", RecyclerView.class);
        target.mIvEmpty = Utils.findRequiredViewAsType(source,R.id.empty,"field 'mIvEmpty'",ImageView.class);
    }

    @Override
    public void unbind() {
        ClassificationFragment2 classificationFragment2 = this.target;
        // A second unbind fails fast instead of clearing twice.
        if (classificationFragment2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        classificationFragment2.mRecyclerView = null;
        classificationFragment2.mIvEmpty = null;

    }
}
