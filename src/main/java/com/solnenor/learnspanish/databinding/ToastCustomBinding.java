/*
 * Binds the custom toast layout into a holder with typed fields for its LinearLayout root, the
 * card and the text view. inflate creates the view tree and passes it to bind, which looks up each
 * required child in turn. If a child is missing, bind fails with the resource name of the first
 * one it cannot find.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnenor.learnspanish.R;

public final class ToastCustomBinding implements ViewBinding {
    /**
     * Refers to the same LinearLayout as rootView, because bind passes the root for both.
     */
    public final LinearLayout customToastLayoutId;
    public final CardView lytCard;
    private final LinearLayout rootView;
    public final TextView text;

    private ToastCustomBinding(LinearLayout rootView, LinearLayout customToastLayoutId, CardView lytCard, TextView text) {
        this.rootView = rootView;
        this.customToastLayoutId = customToastLayoutId;
        this.lytCard = lytCard;
        this.text = text;
    }

    public static ToastCustomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToastCustomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toast_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToastCustomBinding bind(View rootView) {
        LinearLayout linearLayout = (LinearLayout) rootView;
        // i holds the ID currently being looked up, so the error below names the first missing
        // view; if lyt_card is absent, the message names lyt_card and text is never searched.
        int i = R.id.lyt_card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.lyt_card);
        if (cardView != null) {
            i = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
            if (textView != null) {
                return new ToastCustomBinding(linearLayout, linearLayout, cardView, textView);
            }
        }
        // getResourceName turns the numeric ID held in i into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
