/*
 * Connects MoreFragment's fields and click handling to the inflated layout. The constructor looks
 * up each required view by id, casts it into the matching fragment field, keeps its own reference,
 * and attaches a per-row debounced listener that calls onViewClicked. unbind reverses this by
 * nulling the fragment fields and detaching the listeners, and it may run only once per binding.
 * tb_person gets a field but no listener here. beian_layout gets a listener but no field.
 */
package com.elnenia.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenia.songpoem.R;
import com.elnenia.widget.SwitchButton;

public class MoreFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which also marks the binding as cleared.
     */
    public MoreFragment target;

    /**
     * These view fields hold each row that received a listener, so unbind can detach it.
     * beian_layout has no fragment field, so its view field is the only reference to it.
     */
    public View view2131230964;

    public View view2131231250;

    public View view2131230936;

    public View view2131231144;

    public View view2131231201;

    public View view2131230939;

    public View view2131231138;

    public View view2131231270;

    public View view2131230824;

    @UiThread
    public MoreFragment_ViewBinding(final MoreFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, with a message naming
        // the field and method. castView checks that the view is a RelativeLayout before assigning
        // it.
        view = Utils.findRequiredView(source, R.id.font_size_layout, "field 'fontSizeLayout' and method 'onViewClicked'");
        target.fontSizeLayout = Utils.castView(view, R.id.font_size_layout, "field 'fontSizeLayout'", RelativeLayout.class);
        view2131230964 = view;
        view.setOnClickListener(new FontSizeClickListener(target));
        view = Utils.findRequiredView(source, R.id.sudoku_layout, "field 'sudokuLayout' and method 'onViewClicked'");
        target.sudokuLayout = Utils.castView(view, R.id.sudoku_layout, "field 'sudokuLayout'", RelativeLayout.class);
        view2131231250 = view;
        view.setOnClickListener(new SudokuClickListener(target));
        view = Utils.findRequiredView(source, R.id.favour_layout, "field 'favourLayout' and method 'onViewClicked'");
        target.favourLayout = Utils.castView(view, R.id.favour_layout, "field 'favourLayout'", RelativeLayout.class);
        view2131230936 = view;
        view.setOnClickListener(new FavourClickListener(target));
        view = Utils.findRequiredView(source, R.id.rate_layout, "field 'rateLayout' and method 'onViewClicked'");
        target.rateLayout = Utils.castView(view, R.id.rate_layout, "field 'rateLayout'", RelativeLayout.class);
        view2131231144 = view;
        view.setOnClickListener(new RateClickListener(target));
        view = Utils.findRequiredView(source, R.id.share_layout, "field 'shareLayout' and method 'onViewClicked'");
        target.shareLayout = Utils.castView(view, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
        view2131231201 = view;
        view.setOnClickListener(new ShareClickListener(target));
        view = Utils.findRequiredView(source, R.id.feedback_layout, "field 'feedBackLayout' and method 'onViewClicked'");
        target.feedBackLayout = Utils.castView(view, R.id.feedback_layout, "field 'feedBackLayout'", RelativeLayout.class);
        view2131230939 = view;
        view.setOnClickListener(new FeedBackClickListener(target));
        view = Utils.findRequiredView(source, R.id.privacy_policy_layout, "field 'privacyPolicyLayout' and method 'onViewClicked'");
        target.privacyPolicyLayout = Utils.castView(view, R.id.privacy_policy_layout, "field 'privacyPolicyLayout'", RelativeLayout.class);
        view2131231138 = view;
        view.setOnClickListener(new PrivacyPolicyClickListener(target));
        view = Utils.findRequiredView(source, R.id.terms_layout, "field 'termsLayout' and method 'onViewClicked'");
        target.termsLayout = Utils.castView(view, R.id.terms_layout, "field 'termsLayout'", RelativeLayout.class);
        view2131231270 = view;
        view.setOnClickListener(new TermsClickListener(target));
        // Bound without a listener, because onCreateView attaches the switch's change listener
        // itself.
        target.tbPerson = Utils.findRequiredViewAsType(source, R.id.tb_person, "field 'tbPerson'", SwitchButton.class);
        // The description names only the method, since no field receives this view.
        view = Utils.findRequiredView(source, R.id.beian_layout, "method 'onViewClicked'");
        view2131230824 = view;
        view.setOnClickListener(new BeianClickListener(target));
    }

    @CallSuper
    @Override
    public final void unbind() {
        MoreFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields so the fragment no longer holds views from a destroyed layout.
        target.fontSizeLayout = null;
        target.sudokuLayout = null;
        target.favourLayout = null;
        target.rateLayout = null;
        target.shareLayout = null;
        target.feedBackLayout = null;
        target.privacyPolicyLayout = null;
        target.termsLayout = null;
        target.tbPerson = null;

        // Detaching each listener drops the views' references to the fragment before the view
        // fields are cleared.
        view2131230964.setOnClickListener(null);
        view2131230964 = null;
        view2131231250.setOnClickListener(null);
        view2131231250 = null;
        view2131230936.setOnClickListener(null);
        view2131230936 = null;
        view2131231144.setOnClickListener(null);
        view2131231144 = null;
        view2131231201.setOnClickListener(null);
        view2131231201 = null;
        view2131230939.setOnClickListener(null);
        view2131230939 = null;
        view2131231138.setOnClickListener(null);
        view2131231138 = null;
        view2131231270.setOnClickListener(null);
        view2131231270 = null;
        view2131230824.setOnClickListener(null);
        view2131230824 = null;
    }
}
