/*
 * Binds the toolbar layout, an AppBarLayout holding a Toolbar and a title TextView, into a typed
 * holder. inflate creates the views and passes them to bind, which checks that both children exist
 * before building the holder.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.solnenor.learnspanish.R;

public final class ToolbarBinding implements ViewBinding {
    private final AppBarLayout rootView;
    public final Toolbar toolbar;
    public final TextView txToolbar;

    private ToolbarBinding(AppBarLayout rootView, Toolbar toolbar, TextView txToolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.txToolbar = txToolbar;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarBinding bind(View rootView) {
        // i tracks the ID under lookup, so a missing toolbar is reported as toolbar, and txToolbar
        // is only searched once toolbar has been found.
        int i = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar != null) {
            i = R.id.txToolbar;
            TextView txToolbar = (TextView) ViewBindings.findChildViewById(rootView, R.id.txToolbar);
            if (txToolbar != null) {
                // The root is cast to AppBarLayout only after both lookups succeed, so a layout
                // whose root has another type fails here with a ClassCastException.
                return new ToolbarBinding((AppBarLayout) rootView, toolbar, txToolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // androidx.viewbinding.ViewBinding
    public AppBarLayout getRoot() {
        return this.rootView;
    }
}
