/*
 * Maps the configured app type to a product constant, and maps a product code to a localized app
 * name read from string resources. The result of getProductType can be passed straight to
 * getProductName.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.lasso.R;

public final class ProductNameResolver {
    public final Context context;
    public final AppConfig productConfig;

    public ProductNameResolver(AppConfig productConfig, Context context) {
        this.productConfig = productConfig;
        this.context = context;
    }

    /**
     * Only FB4A and MESSENGER are accepted. Any other appType, including null, fails both identity
     * checks and throws RuntimeException.
     */
    public final Integer getProductType() {
        AccountType appType = this.productConfig.appType;
        if (appType == AccountType.FB4A) {
            return Constants.PRODUCT_FB4A;
        }
        if (appType == AccountType.MESSENGER) {
            return Constants.PRODUCT_MESSENGER;
        }
        throw new RuntimeException("Product not supported or wrong dependency is used!");
    }

    public final CharSequence getProductName(Integer productType) {
        Resources resources;
        int stringId;
        // Unboxing a null productType throws NullPointerException. Any code other than 0 or 1
        // returns an empty string without touching resources.
        switch (productType.intValue()) {
            case 0:
                resources = this.context.getResources();
                stringId = R.string.fbpay_facebook_app_name;
                break;
            case 1:
                resources = this.context.getResources();
                stringId = R.string.fbpay_messenger_app_name;
                break;
            default:
                return "";
        }
        return resources.getString(stringId);
    }
}
