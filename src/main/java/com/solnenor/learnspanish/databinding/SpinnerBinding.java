/*
 * Binds the spinner layout, whose root is a single TextView, into a typed holder; inflate builds
 * the view and hands it to bind, which wraps that one view as both root and text1.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solnenor.learnspanish.R;

public final class SpinnerBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView text1;

    private SpinnerBinding(TextView rootView, TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    public static SpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; attaching is done by hand below, so when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpinnerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is needed because the root itself is the text view, so text1 and
        // getRoot() return the same object.
        TextView textView = (TextView) rootView;
        return new SpinnerBinding((TextView) rootView, textView);
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }
}
