/*
 * Hosts a WebView that loads a site page named in the fragment arguments, hands special links to
 * other apps or the download service, and passes the site's cookies to AuthenticationManager after
 * each page finishes. The order is onAttach, which stores the activity as the FragmentListener,
 * then onCreateView, which binds the views, then onActivityCreated, which reads the arguments,
 * configures settings and clients, and loads the URL. Cookie syncing starts in onActivityCreated
 * and stops in onDestroyView. The listener is told when to show a back button and when to refresh
 * parking passes, and back presses step through the WebView's history first.
 */
package com.eldezo.driverApp.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.HttpAuthHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.eldezo.driverApp.AppSettings;
import com.eldezo.driverApp.EldeZoApplication;
import com.eldezo.driverApp.R;
import com.eldezo.driverApp.auth.AuthenticationManager;
import com.eldezo.driverApp.util.Utils;

import javax.inject.Inject;

public class WebViewFragment extends BaseFragment
{
    /**
     * Assigned in onAttach by casting the activity; an activity that does not implement
     * FragmentListener throws ClassCastException there.
     */
    FragmentListener listener;

    @Inject AppSettings mAppSettings;
    @Inject AuthenticationManager mAuthenticationManager;

    /**
     * When true, the back button is shown on every page.
     */
    boolean isBookingUrl;
    /**
     * Starts as the argument value and becomes absolute in onActivityCreated when it does not
     * start with "http".
     */
    String baseUrl;

    private WebView webView;
    ProgressBar progress;

    public WebViewFragment()
    {
        EldeZoApplication.get().inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // The sync manager instance must exist before getInstance is used here, in onPageFinished
        // and in onDestroyView.
        CookieSyncManager.createInstance(getActivity());
        CookieManager.getInstance().setAcceptCookie(true);
        CookieSyncManager.getInstance().startSync();

        Bundle arguments = getArguments();
        // Arguments must be set; a missing URL key leaves baseUrl null, and the contains check
        // further down then fails.
        baseUrl = arguments.getString("DEFAULT_FRAGMENT_ARGUMENT_KEY");
        isBookingUrl = arguments.getBoolean("BOOKING_URL_MARKER_KEY");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString(mAppSettings.getUserAgentString());

        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);

                String lastPathSegment = Uri.parse(url).getLastPathSegment();
                // This looks at the uri of every page, so that we show the back button on any pages that arent the sites root path.
                if(isBookingUrl || (lastPathSegment == null) || (!lastPathSegment.equals(Uri.parse(baseUrl).getLastPathSegment())))
                {
                    listener.showBackButton(true);
                }
                else
                {
                    listener.showBackButton(false);
                }
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm)
            {
                // Challenges from the configured web host or the base URL's host get fixed
                // credentials; the default handling for other hosts cancels the request.
                if(isAppHost(host))
                {
                    handler.proceed("eldezo", "");
                }
                else
                {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Returning true keeps the WebView from loading the URL; false lets it load
                // normally.
                boolean handled = false;

                if(url.startsWith("mailto:"))
                {
                    // The recipient, subject, body and cc fields become an email intent built by
                    // Utils.
                    MailTo mt = MailTo.parse(url);
                    Intent i = Utils.newEmailIntent(mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
                    startActivity(i);
                    handled = true;
                }
                else if(url.startsWith("tel:"))
                {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    handled = true;
                }
                else if(url.startsWith("geo:"))
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    handled = true;
                }
                else if(url.endsWith(".pkpass"))
                {
                    // A URL ending in .pkpass is matched only on its ending, so a query string
                    // after the extension skips this branch. The file is downloaded through
                    // DownloadManager instead of being opened in the page.
                    Uri source = Uri.parse(url);
                    DownloadManager.Request request = new DownloadManager.Request(source);
                    request.setDescription("Downloading the passbook...");
                    request.setTitle("EldeZo");

                    /*
                     * Media scanning and the completion notification need 3.0 or above; lower versions just download the Passbook.
                     */
                    if(Build.VERSION.SDK_INT >= 11)
                    {
                        request.allowScanningByMediaScanner();
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    }

                    String filename = "eldezo.pkpass";
                    // The fixed name is saved in the public Downloads directory.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

                    // Assumes the fragment is still attached, since it uses getActivity.
                    DownloadManager manager = (DownloadManager)getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                    manager.enqueue(request);

                    handled = true;
                }
                else if(url.startsWith("eldezo"))
                {
                    // URLs with the app's own prefix go to whatever activity handles that scheme
                    // through ACTION_VIEW.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    handled = true;
                }

                return handled;
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Flushing first makes the cookies the page just set readable below.
                CookieSyncManager.getInstance().sync();

                // Cookies are read for the configured web URL, not for the loaded page, and are
                // passed to login after every page, even when there are none.
                String cookies = CookieManager.getInstance().getCookie(mAppSettings.getWebUrl());

                mAuthenticationManager.login(cookies);

                // Any URL containing "/account" or "/reserve/thankyou" makes the listener refresh
                // parking passes.
                if(url.contains("/account/settings/") || url.contains("/reserve/thankyou") || url.contains("/account"))
                {
                    listener.refreshParkingPasses();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int progressValue)
            {
                super.onProgressChanged(view, progressValue);
                // The bar is hidden once progress reaches 100.
                progress.setVisibility(progressValue < 100 ? View.VISIBLE : View.GONE);
            }
        });

        webView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // The WebView takes focus on press and release; returning false lets it still
                // handle the touch.
                if ((event.getAction() == MotionEvent.ACTION_DOWN) || (event.getAction() == MotionEvent.ACTION_UP))
                {
                    if (!v.hasFocus())
                    {
                        v.requestFocus();
                    }
                }

                return false;
            }
        });

        if(!baseUrl.contains("http://map.dev.example/pwmap.html") && !baseUrl.startsWith("http"))
        {
            baseUrl = mAppSettings.getWebUrl() + baseUrl;
        }

        // Basic Authentication using the built in handler.
        if(baseUrl.startsWith("http://api.sandbox.example"))
        {
            // Stores HTTP auth credentials in the WebView for this base URL before loading.
            webView.setHttpAuthUsernamePassword("", "", "eldezo", "");
        }

        webView.loadUrl(baseUrl);
    }

    /**
     * A null host never matches. Hosts are compared without case against the web URL's host and
     * the base URL's host, and a null baseHost matches nothing.
     */
    private boolean isAppHost(String host)
    {
        if(host == null)
        {
            return false;
        }
        String webHost = Uri.parse(mAppSettings.getWebUrl()).getHost();
        String baseHost = baseUrl != null ? Uri.parse(baseUrl).getHost() : null;
        return host.equalsIgnoreCase(webHost) || host.equalsIgnoreCase(baseHost);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        listener = (FragmentListener) activity;
    }

    @Override
    public boolean onBackPressed()
    {
        // Let the web view handle back when it has history.
        boolean keyHandled = false;

        // Returning true consumes the back press only while there is history to go back to.
        if(webView.canGoBack())
        {
            keyHandled = true;
            webView.goBack();
        }

        return keyHandled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_webview, null);
        webView = (WebView)view.findViewById(R.id.webView);
        progress = (ProgressBar)view.findViewById(R.id.progress);
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Ends the cookie sync started in onActivityCreated.
        CookieSyncManager.getInstance().stopSync();
    }

    /**
     * This fragment reacts to no notification events.
     */
    @Override
    protected void onNotificationEvent(NotificationEvent event, Object reference)
    {

    }
}
