/*
 * Handles link clicks in the terms page's web view. URLs with scheme "js" are consumed, and the
 * one with authority "webview" starts an email intent to support whose subject is the app name in
 * corner brackets followed by the contact-developer text. All other URLs return false and load in
 * the web view as usual.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elnenia.songpoem.R;
import com.elnenia.activity.TermsActivity;

public final class TermsLinkClient extends WebViewClient
{
    public final TermsActivity activity;

    public TermsLinkClient(final TermsActivity activity) { this.activity = activity; }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url)
    {
        final Uri parsedUrl = Uri.parse(url);
        if ("js".equals(parsedUrl.getScheme()))
        {
            if ("webview".equals(parsedUrl.getAuthority()))
            {

                try
                {
                    final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    // With ACTION_SENDTO, the mailto URI limits the chooser to email apps.
                    emailIntent.setData(Uri.parse("mailto:support@mail.example"));
                    emailIntent
                            .putExtra(Intent.EXTRA_SUBJECT, "【" + activity
                                    .getString(R.string.app_name) + "】" + activity
                                    .getString(R.string.contact_developer));
                    // The body starts with the contact text and a colon, leaving the rest for the
                    // user to type.
                    emailIntent.putExtra(Intent.EXTRA_TEXT, activity
                            .getString(R.string.contact_developer) + ":");
                    activity.startActivity(emailIntent);
                }
                catch (final Exception ex)
                {
                    // The case where no app can handle the intent ends here: it is logged and the
                    // click has no other effect.
                    ex.printStackTrace();
                }
            }

            // Any "js" URL, whatever its authority, counts as handled and is never loaded.
            return true;
        }
        return false;
    }
}
