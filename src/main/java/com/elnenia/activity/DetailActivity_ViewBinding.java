/*
 * Fills DetailActivity's view fields from a root view and connects the eight tab views to listener
 * objects that forward to onViewClicked. The constructor looks up each id with ButterKnife's
 * Utils, which requires the view to exist and to have the expected type. Clickable views are kept
 * in this object's own fields, so unbind can detach their listeners after it has nulled the
 * activity's fields. unbind works once; a second call throws.
 */
package com.elnenia.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenia.widget.ObservableScrollView;

public class DetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    public DetailActivity target;
    /**
     * Clickable views kept here so unbind can remove their listeners without reading the activity
     * fields it has just nulled.
     */
    public View categoryCommentView;
    public View categoryTranslationView;
    public View categoryAppreciationView;
    public View categoryAuthorView;
    public View floatCategoryCommentView;
    public View floatCategoryTranslationView;
    public View floatCategoryAppreciationView;
    public View floatCategoryAuthorView;

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        this.target = target;
        // Throws when the id is absent from source; the description string names the field and the
        // method for that error.
        View clickView = Utils.findRequiredView(source, 2131230847, "field 'categoryComment' and method 'onViewClicked'");
        // The same view is cast and stored in the activity field, then kept here, then given its
        // listener; clickView is reused for each of these four-step groups.
        target.categoryComment = Utils.castView(clickView, 2131230847, "field 'categoryComment'", TextView.class);
        this.categoryCommentView = clickView;
        clickView.setOnClickListener(new CategoryCommentListener(target));
        clickView = Utils.findRequiredView(source, 2131230848, "field 'categoryTranslation' and method 'onViewClicked'");
        target.categoryTranslation = Utils.castView(clickView, 2131230848, "field 'categoryTranslation'", TextView.class);
        this.categoryTranslationView = clickView;
        clickView.setOnClickListener(new CategoryTranslationListener(target));
        clickView = Utils.findRequiredView(source, 2131230845, "field 'categoryAppreciation' and method 'onViewClicked'");
        target.categoryAppreciation = Utils.castView(clickView, 2131230845, "field 'categoryAppreciation'", TextView.class);
        this.categoryAppreciationView = clickView;
        clickView.setOnClickListener(new CategoryAppreciationListener(target));
        clickView = Utils.findRequiredView(source, 2131230846, "field 'categoryAuthor' and method 'onViewClicked'");
        target.categoryAuthor = Utils.castView(clickView, 2131230846, "field 'categoryAuthor'", TextView.class);
        this.categoryAuthorView = clickView;
        clickView.setOnClickListener(new CategoryAuthorListener(target));
        // Views without click handling are found and type-checked in one call and are not kept in
        // this object.
        target.descLayout = Utils.findRequiredViewAsType(source, 2131230892, "field 'descLayout'", FrameLayout.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, 2131231308, "field 'tvDesc'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, 2131231022, "field 'mScrollView'", ObservableScrollView.class);
        target.categoryParent = Utils.findRequiredViewAsType(source, 2131230844, "field 'categoryParent'", LinearLayout.class);
        target.poemContentLayout = Utils.findRequiredViewAsType(source, 2131231128, "field 'poemContentLayout'", LinearLayout.class);
        // The floating tabs are wired the same way as the inline ones, each with its own listener
        // class, and all of them end in onViewClicked.
        clickView = Utils.findRequiredView(source, 2131230960, "field 'floatCategoryComment' and method 'onViewClicked'");
        target.floatCategoryComment = Utils.castView(clickView, 2131230960, "field 'floatCategoryComment'", TextView.class);
        this.floatCategoryCommentView = clickView;
        clickView.setOnClickListener(new FloatCategoryCommentListener(target));
        clickView = Utils.findRequiredView(source, 2131230961, "field 'floatCategoryTranslation' and method 'onViewClicked'");
        target.floatCategoryTranslation = Utils.castView(clickView, 2131230961, "field 'floatCategoryTranslation'", TextView.class);
        this.floatCategoryTranslationView = clickView;
        clickView.setOnClickListener(new FloatCategoryTranslationListener(target));
        clickView = Utils.findRequiredView(source, 2131230958, "field 'floatCategoryAppreciation' and method 'onViewClicked'");
        target.floatCategoryAppreciation = Utils.castView(clickView, 2131230958, "field 'floatCategoryAppreciation'", TextView.class);
        this.floatCategoryAppreciationView = clickView;
        clickView.setOnClickListener(new FloatCategoryAppreciationListener(target));
        clickView = Utils.findRequiredView(source, 2131230959, "field 'floatCategoryAuthor' and method 'onViewClicked'");
        target.floatCategoryAuthor = Utils.castView(clickView, 2131230959, "field 'floatCategoryAuthor'", TextView.class);
        this.floatCategoryAuthorView = clickView;
        clickView.setOnClickListener(new FloatCategoryAuthorListener(target));
        target.floatCategoryParent = Utils.findRequiredViewAsType(source, 2131230957, "field 'floatCategoryParent'", FrameLayout.class);
    }

    /**
     * target is cleared first, so a repeat call fails at the null check. The activity's view
     * fields are then nulled, and each stored view has its listener detached before it is dropped.
     */
    @Override
    @CallSuper
    public final void unbind() {
        DetailActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            t.categoryComment = null;
            t.categoryTranslation = null;
            t.categoryAppreciation = null;
            t.categoryAuthor = null;
            t.descLayout = null;
            t.tvDesc = null;
            t.mScrollView = null;
            t.categoryParent = null;
            t.poemContentLayout = null;
            t.floatCategoryComment = null;
            t.floatCategoryTranslation = null;
            t.floatCategoryAppreciation = null;
            t.floatCategoryAuthor = null;
            t.floatCategoryParent = null;
            this.categoryCommentView.setOnClickListener(null);
            this.categoryCommentView = null;
            this.categoryTranslationView.setOnClickListener(null);
            this.categoryTranslationView = null;
            this.categoryAppreciationView.setOnClickListener(null);
            this.categoryAppreciationView = null;
            this.categoryAuthorView.setOnClickListener(null);
            this.categoryAuthorView = null;
            this.floatCategoryCommentView.setOnClickListener(null);
            this.floatCategoryCommentView = null;
            this.floatCategoryTranslationView.setOnClickListener(null);
            this.floatCategoryTranslationView = null;
            this.floatCategoryAppreciationView.setOnClickListener(null);
            this.floatCategoryAppreciationView = null;
            this.floatCategoryAuthorView.setOnClickListener(null);
            this.floatCategoryAuthorView = null;
        }
    }
}
