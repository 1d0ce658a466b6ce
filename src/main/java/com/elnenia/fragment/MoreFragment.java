/*
 * Builds a settings-style screen. It inflates the layout, has Butter Knife bind the rows, and
 * restores a personalization switch from the default shared preferences. It then decides whether
 * to show the sudoku and rate rows, based on the channel, the cached ad config and a stored flag.
 * Every row click reaches onViewClicked through a per-row debounced listener. onViewClicked
 * dispatches on the view id to open a web page, an activity, a mini program, the store, a share
 * chooser or a mail client. A switch change goes through savePersonalizedState, which writes the
 * preference and pushes a matching value to GlobalSetting.
 */
package com.elnenia.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orangestudio.adlibrary.model.bean.AdTotalBean;
import com.elnenia.songpoem.R;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elnenia.activity.FontSizeSetActivity;
import com.elnenia.activity.PrivacyPolicyActivity;
import com.elnenia.activity.TermsActivity;
import com.elnenia.widget.SwitchButton;

import ads.AdCacheManager;

import base.BaseFragment;
import base.DialogClickListener;

import util.ChannelUtils;
import util.PolicyUtil;

public class MoreFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * These fields are filled by MoreFragment_ViewBinding when ButterKnife.bind runs and are set
     * back to null by its unbind. They are only usable between those two points.
     */
    @BindView(R.id.favour_layout)
    RelativeLayout favourLayout;
    @BindView(R.id.rate_layout)
    RelativeLayout rateLayout;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.feedback_layout)
    RelativeLayout feedBackLayout;
    @BindView(R.id.font_size_layout)
    RelativeLayout fontSizeLayout;
    @BindView(R.id.sudoku_layout)
    RelativeLayout sudokuLayout;
    @BindView(R.id.privacy_policy_layout)
    RelativeLayout privacyPolicyLayout;
    @BindView(R.id.terms_layout)
    RelativeLayout termsLayout;
    @BindView(R.id.tb_person)
    SwitchButton tbPerson;

    /**
     * Saves the switch's checked state under "PersonalizedState", then maps currentState onto
     * GlobalSetting. The saved value is read from tbPerson, not from currentState, so tbPerson
     * must still be bound when this runs.
     */
    public static void savePersonalizedState(MoreFragment fragment, boolean currentState) {
        FragmentActivity activity = fragment.requireActivity();
        boolean isOpen = fragment.tbPerson.isChecked();
        if (activity != null) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the next onCreateView reads the new value.
            SharedPreferences.Editor sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            sharedPreferences.putBoolean("PersonalizedState", isOpen);
            sharedPreferences.apply();
        }
        // Example: turning the switch on passes true and sets 0; turning it off passes false and
        // sets 1.
        if (!currentState) {
            GlobalSetting.setPersonalizedState(1);
        } else {
            GlobalSetting.setPersonalizedState(0);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // Binding must come first: tbPerson, sudokuLayout and rateLayout are null until this call
        // fills them.
        ButterKnife.bind(this, view);
        FragmentActivity activity = requireActivity();
        boolean isChecked;
        if (activity == null) {
            isChecked = true;
        } else {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // The default of true means that, before anything is saved, the switch starts on.
            isChecked = preferences.getBoolean("PersonalizedState", true);
        }
        // The listener is attached only after setChecked. That way, restoring the saved value
        // cannot call savePersonalizedState or rewrite GlobalSetting.
        tbPerson.setChecked(isChecked);
        tbPerson.setOnCheckedChangeListener((buttonView, checked) -> savePersonalizedState(this, checked));

        // The channel feeds the ad check and the huawei/honor rules below.
        String channel = ChannelUtils.getChannel(requireActivity());
        AdTotalBean totalBean = AdCacheManager.getCachedAd(requireActivity());
        //显示数独
        boolean isFirst = true;
        FragmentActivity activity1 = requireActivity();
        if (activity1 != null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity1);
            // With a default of true, the sudoku condition below fails until this key has been
            // stored as false.
            isFirst = sharedPreferences.getBoolean("show_policy_dialog_for_once", true);
        }
        // The sudoku row is made visible only when splash ads are enabled for this channel and the
        // policy dialog flag is false. On "huawei" and "honor" PolicyUtil.isPolicyAccepted must also
        // pass; otherwise the row keeps the layout's visibility.
        if ((AdCacheManager.canShowAd(requireActivity(), totalBean, "splash", channel) && (!isFirst))) {
            if ((!"huawei".equals(channel) && !"honor".equals(channel)) || PolicyUtil.isPolicyAccepted(requireActivity())) {
                sudokuLayout.setVisibility(View.VISIBLE);
            }
        }
        //荣耀渠道隐藏评价
        if ("honor".equals(channel)) {
            rateLayout.setVisibility(View.GONE);
        }


        return view;
    }

    /**
     * Each of these nine ids also gets its own debounced listener in MoreFragment_ViewBinding, and
     * every one of them lands here. Adding a clickable row means adding its id in both places.
     */
    @OnClick({R.id.beian_layout, R.id.font_size_layout, R.id.sudoku_layout,
            R.id.favour_layout, R.id.rate_layout, R.id.share_layout,
            R.id.feedback_layout, R.id.privacy_policy_layout, R.id.terms_layout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.beian_layout) {//备案
            // If no app can handle ACTION_VIEW, startActivity throws. The catch only logs it, so
            // the tap does nothing.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("https://beian.miit.gov.cn/");
                intent.setData(content_url);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.font_size_layout) {//文字大小
            Intent fontSizeSetIntent = new Intent(getActivity(), FontSizeSetActivity.class);
            // Request code 1 is what the result of this launch carries back to the fragment.
            startActivityForResult(fontSizeSetIntent, 1);
        } else if (view.getId() == R.id.sudoku_layout) {//数独
            String ORIGINAL_ID = "YOUR_MINI_PROGRAM_ID";
            String ORIGINAL_APPID = "YOUR_WECHAT_APP_ID";
            // The api is created with the app id. sendReq then asks the opensdk to open the
            // release build of the mini program named by req.userName.
            IWXAPI api = WXAPIFactory.createWXAPI(this.requireActivity(), ORIGINAL_APPID);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = ORIGINAL_ID;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        } else if (view.getId() == R.id.favour_layout) {
            // 暂无操作
        } else if (view.getId() == R.id.rate_layout) {
            // Uses the host activity as the context; getActivity returns null once the fragment is
            // detached.
            Context context = MoreFragment.this.getActivity();
            try {
                String pkgName = "com.elnenia.songpoem";
                String preferPackage = "";
                if (!TextUtils.isEmpty(pkgName)) {
                    Uri uri = Uri.parse("market://details?id=" + pkgName);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (!TextUtils.isEmpty(preferPackage)) {
                        intent.setPackage(preferPackage);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                // A failed launch, such as no store app, is only logged.
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.share_layout) {
            Context context = MoreFragment.this.getActivity();
            String title = MoreFragment.this.getString(R.string.share_title);
            String subject = MoreFragment.this.getString(R.string.share_subject);
            String summary = MoreFragment.this.getString(R.string.share_summary);

            // Nothing is shared unless summary has text. Example: with a subject and title set,
            // the intent carries both extras and opens inside a chooser titled with title; with no
            // title, the intent is started directly.
            if (!TextUtils.isEmpty(summary)) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                if (!TextUtils.isEmpty(subject)) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                }

                intent.putExtra(Intent.EXTRA_TEXT, summary);
                if (!TextUtils.isEmpty(title)) {
                    context.startActivity(Intent.createChooser(intent, title));
                } else {
                    context.startActivity(intent);
                }

            }

        } else if (view.getId() == R.id.feedback_layout) {
            try {
                // ACTION_SENDTO with mailto: data limits the handlers to email apps. The subject
                // is the app name wrapped in 【】, followed by a second string resource.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:feedback@mail.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "【" + this.getString(R.string.app_name) + "】" + getString(2131755106));
                intent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(intent);
            } catch (Exception e) {
                // If the mail intent cannot start, a dialog names another feedback channel
                // instead.
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setTitle("意见反馈");
                builder.setMessage("添加客服微信(support_service)反馈问题");
                builder.setCancelable(true);
                // The positive button is handled by DialogClickListener from the base package.
                builder.setPositiveButton("确定", new DialogClickListener());
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        } else if (view.getId() == R.id.privacy_policy_layout) {//隐私政策
            Intent privacyIntent = new Intent(getActivity(), PrivacyPolicyActivity.class);
            startActivity(privacyIntent);
        } else if (view.getId() == R.id.terms_layout) {
            Intent privacyIntent = new Intent(getActivity(), TermsActivity.class);
            startActivity(privacyIntent);
        }
    }

}
