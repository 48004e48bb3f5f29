package webview.compat;

import webkit.SupportLibraryHolder;
import actions.NextPageAction;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** Static helpers for reaching the loaded WebView implementation. */
public abstract class WebViewCompat {
    public static final int DEFAULT_VALUE = 0;

    static {
        Uri.parse("*");
        Uri.parse("");
    }

    /**
     * @return the package info of the loaded WebView implementation, read through reflection on
     * {@code android.webkit.WebViewFactory}.
     */
    public static PackageInfo getLoadedWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // WebViewFactory is reached only through reflection. A missing class or method, or a
        // failing call, surfaces as one of the declared checked exceptions.
        Class<?> webViewFactory = Class.forName("android.webkit.WebViewFactory");
        Method method = webViewFactory.getMethod("getLoadedPackageInfo");
        // getLoadedPackageInfo is static, so invoke takes a null receiver.
        return (PackageInfo) method.invoke(null);
    }

    /** Creates the boundary provider for the given WebView and wraps it. */
    public static NextPageAction createWebViewProvider(WebView webView) {
        WebViewProviderBoundaryInterface providerBoundary =
                SupportLibraryHolder.FACTORY.createWebView(webView);
        // The action carries the boundary provider in its value field, where callers read it back.
        NextPageAction action = new NextPageAction(6, false);
        action.value = providerBoundary;
        return action;
    }
}
