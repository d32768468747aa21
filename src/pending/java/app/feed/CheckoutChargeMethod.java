/*
 * Builds and parses the checkout charge call that posts a payment to "/me/payments". getRequest
 * turns a CheckoutChargeParams into form parameters: order, shipping and contact ids, amounts, a
 * JSON "credentials" array that splits the total across the primary and any additional payment
 * methods, and handler-specific extras looked up in the PaymentMethodRegistry. When no CSC is
 * given it also gathers a map of device risk features through the DeviceInfoCollector and sends it
 * as JSON. When a CSC is given, the request goes through the token proxy path instead. Both
 * getResponse and parseParcelableResult send the server reply through parseResult, which needs an
 * "id" field.
 */
package app.feed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.util.JSONUtil;
import com.facebook.payments.checkout.model.CheckoutAdditionalPaymentMethod;
import com.facebook.payments.checkout.protocol.model.CheckoutChargeParams;
import com.facebook.payments.checkout.protocol.model.CheckoutChargeResult;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.payments.paymentmethods.model.PaymentMethodWithBalance;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.math.BigDecimal;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;

/**
 * Each collaborator is injected once through the constructor and read by getRequest; newInstance
 * is the factory that wires them from an injector.
 */
public final class CheckoutChargeMethod extends ApiMethod {
    public static final String __redex_internal_original_name = "com.facebook.payments.checkout.protocol.CheckoutChargeMethod";
    public final RequestParamsBuilder requestParamsBuilder;
    public final AnalyticsLogger5 analyticsLogger;
    public final DeviceInfoCollector deviceInfoCollector;
    public final ClockSource clockSource;
    public final PaymentMethodRegistry paymentMethodRegistry;

    /**
     * The reply must have an "id" field, or Guava's checkArgument throws IllegalArgumentException.
     * Jackson's get returns null for a missing field, so extraData is null when "extra_data" is
     * absent.
     */
    public static final CheckoutChargeResult parseResult(ApiResponse apiResponse) {
        JsonNode responseNode = apiResponse.getResponseJson();
        Preconditions.checkArgument(responseNode.has("id"));
        ChargeResultBuilder chargeResultBuilder = new ChargeResultBuilder(JSONUtil.getString(responseNode.get("id")));
        chargeResultBuilder.extraData = responseNode.get("extra_data");
        return new CheckoutChargeResult(chargeResultBuilder);
    }

    /**
     * The base class is given CheckoutChargeResult.class as the result type, which matches what
     * parseResult returns.
     */
    public CheckoutChargeMethod(ServiceContext serviceContext, RequestParamsBuilder requestParamsBuilder, AnalyticsLogger5 analyticsLogger, DeviceInfoCollector deviceInfoCollector, ClockSource clockSource, PaymentMethodRegistry paymentMethodRegistry) {
        super(serviceContext, CheckoutChargeResult.class);
        this.requestParamsBuilder = requestParamsBuilder;
        this.analyticsLogger = analyticsLogger;
        this.deviceInfoCollector = deviceInfoCollector;
        this.clockSource = clockSource;
        this.paymentMethodRegistry = paymentMethodRegistry;
    }

    /**
     * Every call builds a new CheckoutChargeMethod. Only the payment method registry is shared,
     * and it comes from a holder that keeps one instance per scope.
     */
    public static final CheckoutChargeMethod newInstance(InjectorContext injector) {
        ServiceContext serviceContext = new ServiceContext(injector);
        RequestParamsBuilder requestParamsBuilder = RequestParamsBuilder.getInstance(injector);
        AnalyticsLogger5 analyticsLogger = AnalyticsLogger5.getInstance(injector);
        DeviceInfoCollector deviceInfoCollector = new DeviceInfoCollector(injector, ContextModule.getApplicationContext(injector));
        SystemClockSource clockSource = SystemClockSource.get();
        PaymentMethodRegistry paymentMethodRegistry;
        // The registry is a scoped singleton shared through its holder.
        synchronized (PaymentMethodRegistry.class) {
            // The holder is obtained and stored back into the static field while the class lock is
            // held, so two threads cannot both see needsInstance as true and build two registries.
            SingletonHolder holder = PaymentMethodRegistry.sSingletonHolder = SingletonHolder.obtain(PaymentMethodRegistry.sSingletonHolder);
            try {
                if (holder.needsInstance(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) PaymentMethodRegistry.sSingletonHolder.getInjector();
                    // The registry is built with the injector the holder supplies, not the
                    // caller's injector, so it belongs to the holder's scope.
                    PaymentMethodRegistry.sSingletonHolder.instance = new PaymentMethodRegistry(scopedInjector);
                }
                paymentMethodRegistry = (PaymentMethodRegistry) PaymentMethodRegistry.sSingletonHolder.instance;
            } finally {
                // release runs in finally so the holder is returned even if building the registry
                // throws.
                PaymentMethodRegistry.sSingletonHolder.release();
            }
        }
        return new CheckoutChargeMethod(serviceContext, requestParamsBuilder, analyticsLogger, deviceInfoCollector, clockSource, paymentMethodRegistry);
    }

    /**
     * Appends one credential object (id, amount, and balance for wallet-like methods) to the
     * credentials array. getRequest calls it first for the primary method and then once for each
     * additional method.
     */
    public static void addCredential(CheckoutAdditionalPaymentMethod checkoutAdditionalPaymentMethod, CurrencyAmount currencyAmount, ArrayNode arrayNode) {
        ObjectNode objectNode = new ObjectNode(JsonNodeFactory.instance);
        objectNode.put(CheckoutParamKey.CREDENTIAL_ID.getValue(), checkoutAdditionalPaymentMethod.paymentMethod.getId());
        CurrencyAmount methodAmount = checkoutAdditionalPaymentMethod.amount;
        // Charge at most the overall amount to this credential.
        CurrencyAmount chargedAmount = methodAmount.compareTo(currencyAmount) <= 0 ? methodAmount : currencyAmount;
        objectNode.put(CheckoutParamKey.AMOUNT.getValue(), chargedAmount.value.toString());
        PaymentMethod paymentMethod = checkoutAdditionalPaymentMethod.paymentMethod;
        if (paymentMethod instanceof PaymentMethodWithBalance) {
            // Only methods that carry a balance add WALLET_BALANCE, so card-type methods send only
            // id and amount.
            objectNode.put(CheckoutParamKey.WALLET_BALANCE.getValue(), ((PaymentMethodWithBalance) paymentMethod).getBalance().value.toString());
        }
        arrayNode.add(objectNode);
    }

    @Override
    public final Parcelable parseParcelableResult(Parcelable parcelable, ApiResponse apiResponse) {
        return parseResult(apiResponse);
    }

    @Override
    public final ApiRequest getRequest(Object obj) {
        // Tags the logging session with the request id so client logs can be matched to this
        // charge.
        this.requestParamsBuilder.setLoggingProperty(((CheckoutChargeParams) obj).loggingSessionData, "request_id", ((CheckoutChargeParams) obj).requestId);
        List arrayList = new ArrayList();
        arrayList.add(new BasicNameValuePair("format", "json"));
        arrayList.add(new BasicNameValuePair(CheckoutParamKey.PAYMENT_TYPE.getValue(), ((CheckoutChargeParams) obj).paymentItemType.getValue()));
        arrayList.add(new BasicNameValuePair(CheckoutParamKey.ORDER_ID.getValue(), ((CheckoutChargeParams) obj).orderId));
        if (((CheckoutChargeParams) obj).extraData != null) {
            arrayList.add(new BasicNameValuePair(CheckoutParamKey.EXTRA_DATA.getValue(), ((CheckoutChargeParams) obj).extraData.toString()));
        }
        arrayList.add(new BasicNameValuePair(CheckoutParamKey.MAILING_ADDRESS_ID.getValue(), ((CheckoutChargeParams) obj).mailingAddressId));
        arrayList.add(new BasicNameValuePair(CheckoutParamKey.SHIPPING_OPTION_ID.getValue(), ((CheckoutChargeParams) obj).shippingOptionId));
        arrayList.add(new BasicNameValuePair(CheckoutParamKey.RECEIVER_ID.getValue(), ((CheckoutChargeParams) obj).receiverId));
        arrayList.add(new BasicNameValuePair(CheckoutParamKey.SESSION_ID.getValue(), ((CheckoutChargeParams) obj).sessionId));
        if (((CheckoutChargeParams) obj).amount != null) {
            arrayList.add(new BasicNameValuePair(CheckoutParamKey.CURRENCY.getValue(), ((CheckoutChargeParams) obj).amount.currency));
            arrayList.add(new BasicNameValuePair(CheckoutParamKey.AMOUNT.getValue(), ((CheckoutChargeParams) obj).amount.value.toString()));
        }
        arrayList.add(new BasicNameValuePair(CheckoutParamKey.REQUEST_ID.getValue(), ((CheckoutChargeParams) obj).requestId));
        arrayList.add(new BasicNameValuePair(CheckoutParamKey.MERCHANT_DESCRIPTOR.getValue(), ((CheckoutChargeParams) obj).merchantDescriptor));
        if (((CheckoutChargeParams) obj).paymentMethod != null) {
            PaymentMethodRegistry paymentMethodRegistry = this.paymentMethodRegistry;
            PaymentMethodType paymentMethodType = ((CheckoutChargeParams) obj).paymentMethod.getType();
            // Linear search for the first handler whose type is the same instance as the method's
            // type. If none matches, UnsupportedOperationException aborts the whole request.
            Iterator handlerIterator = paymentMethodRegistry.handlers.iterator();
            PaymentMethodHandler paymentMethodHandler;
            do {
                if (!handlerIterator.hasNext()) {
                    throw new UnsupportedOperationException("Unsupported paymentMethodType seen: " + paymentMethodType);
                }
                paymentMethodHandler = (PaymentMethodHandler) handlerIterator.next();
            } while (paymentMethodHandler.getPaymentMethodType() != paymentMethodType);
            // The matched handler adds its own method-specific parameters after the common ones.
            arrayList.addAll(paymentMethodHandler.getExtraParams(((CheckoutChargeParams) obj).paymentMethod));
        }
        ArrayNode arrayNode = new ArrayNode(JsonNodeFactory.instance);
        CurrencyAmount currencyAmount = ((CheckoutChargeParams) obj).amount;
        // The primary credential is built only when both a total amount and a primary payment
        // method exist; otherwise only the additional methods become credentials.
        if (!(currencyAmount == null || ((CheckoutChargeParams) obj).paymentMethod == null)) {
            // The primary payment method covers what the additional ones leave open.
            Iterator it = ((CheckoutChargeParams) obj).additionalPaymentMethods.iterator();
            // Starts from the order total and subtracts each additional method's amount, after
            // checkSameCurrency compares the currencies. Example: a total of 100 with additional
            // 30 and 50 leaves 20 for the primary method.
            CurrencyAmount currencyAmount2 = currencyAmount;
            while (it.hasNext()) {
                CurrencyAmount currencyAmount3 = ((CheckoutAdditionalPaymentMethod) it.next()).amount;
                CurrencyAmount.checkSameCurrency(currencyAmount2, currencyAmount3);
                currencyAmount2 = new CurrencyAmount(currencyAmount2.currency, currencyAmount2.value.subtract(currencyAmount3.value));
            }
            // When the additional amounts add up to more than the total, the remainder is negative
            // and is clamped to zero. Example: 100 minus 120 gives -20, which becomes 0.
            if (currencyAmount2.value.compareTo(BigDecimal.ZERO) < 0) {
                currencyAmount2 = new CurrencyAmount(((CheckoutChargeParams) obj).amount.currency, BigDecimal.ZERO);
            }
            CheckoutAdditionalPaymentMethodBuilder checkoutAdditionalPaymentMethodBuilder = new CheckoutAdditionalPaymentMethodBuilder();
            checkoutAdditionalPaymentMethodBuilder.amount = currencyAmount2;
            ModelChecks.checkNotNull(currencyAmount2, "amount");
            checkoutAdditionalPaymentMethodBuilder.paymentMethod = ((CheckoutChargeParams) obj).paymentMethod;
            ModelChecks.checkNotNull(checkoutAdditionalPaymentMethodBuilder.paymentMethod, "paymentMethod");
            // The remainder is wrapped as a CheckoutAdditionalPaymentMethod so addCredential can
            // format it. Passing the full total means the usual cap applies here as well, so the
            // primary credential always comes first in the array.
            addCredential(new CheckoutAdditionalPaymentMethod(checkoutAdditionalPaymentMethodBuilder), ((CheckoutChargeParams) obj).amount, arrayNode);
        }
        Iterator additionalIterator = ((CheckoutChargeParams) obj).additionalPaymentMethods.iterator();
        while (additionalIterator.hasNext()) {
            // Each additional method is capped only at the order total, not at what earlier
            // credentials have already taken.
            addCredential((CheckoutAdditionalPaymentMethod) additionalIterator.next(), ((CheckoutChargeParams) obj).amount, arrayNode);
        }
        // The credentials parameter is left out entirely when no credential was built.
        if (arrayNode.size() > 0) {
            arrayList.add(new BasicNameValuePair(CheckoutParamKey.CREDENTIALS.getValue(), arrayNode.toString()));
        }
        if (((CheckoutChargeParams) obj).taxAmount != null) {
            arrayList.add(new BasicNameValuePair(CheckoutParamKey.TAX_CURRENCY.getValue(), ((CheckoutChargeParams) obj).taxAmount.currency));
            arrayList.add(new BasicNameValuePair(CheckoutParamKey.TAX_AMOUNT.getValue(), ((CheckoutChargeParams) obj).taxAmount.value.toString()));
        }
        arrayList.add(new BasicNameValuePair(CheckoutParamKey.EMAIL_ADDRESS_ID.getValue(), ((CheckoutChargeParams) obj).emailAddressId));
        arrayList.add(new BasicNameValuePair(CheckoutParamKey.CONTACT_NAME.getValue(), ((CheckoutChargeParams) obj).contactName));
        arrayList.add(new BasicNameValuePair(CheckoutParamKey.CONTACT_NUMBER_ID.getValue(), ((CheckoutChargeParams) obj).contactNumberId));
        arrayList.add(new BasicNameValuePair(CheckoutParamKey.CSC.getValue(), ((CheckoutChargeParams) obj).csc));
        arrayList.add(new BasicNameValuePair(CheckoutParamKey.SECURITY_PIN.getValue(), ((CheckoutChargeParams) obj).securityPin));
        // A biometric nonce is sent together with the analytics device id, so the server can tie
        // the nonce to this device.
        if (((CheckoutChargeParams) obj).biometricNonce != null) {
            arrayList.add(new BasicNameValuePair(CheckoutParamKey.SECURITY_BIOMETRIC_NONCE.getValue(), ((CheckoutChargeParams) obj).biometricNonce));
            arrayList.add(new BasicNameValuePair(CheckoutParamKey.SECURITY_DEVICE_ID.getValue(), this.analyticsLogger.getDeviceId()));
        }
        if (((CheckoutChargeParams) obj).memo != null) {
            arrayList.add(new BasicNameValuePair(CheckoutParamKey.MEMO.getValue(), ((CheckoutChargeParams) obj).memo));
        }
        if (((CheckoutChargeParams) obj).couponCode != null) {
            arrayList.add(new BasicNameValuePair(CheckoutParamKey.COUPON_CODE.getValue(), ((CheckoutChargeParams) obj).couponCode));
        }
        // Device risk features are sent only when no CSC is given.
        if (((CheckoutChargeParams) obj).csc == null) {
            String ssid;
            String bssid;
            DeviceInfoCollector deviceInfoCollector = this.deviceInfoCollector;
            HashMap hashMap = new HashMap();
            DeviceContextHelper deviceContextHelper = new DeviceContextHelper(deviceInfoCollector.context);
            // Wi-Fi info is read through a gatekeeper-checked helper. SSID and BSSID stay null
            // when it returns nothing.
            WifiInfo wifiInfo = GatekeeperStore3.get(deviceContextHelper.context, GatekeeperConfig.get()).getConnectionInfo("DeviceFeatures");
            if (wifiInfo != null) {
                ssid = wifiInfo.getSSID();
                bssid = wifiInfo.getBSSID();
            } else {
                ssid = null;
                bssid = null;
            }
            TimeZone timeZone = TimeZone.getDefault();
            Date date = new Date();
            // Daylight-saving state, offset and name are all taken for the same current moment, so
            // the offset already includes any DST shift.
            boolean inDaylightTime = !timeZone.inDaylightTime(date) ? false : true;
            int offset = timeZone.getOffset(date.getTime());
            // Style 1 is TimeZone.LONG, so this is the full English zone name rather than an
            // abbreviation.
            String displayName = timeZone.getDisplayName(inDaylightTime, 1, Locale.ENGLISH);

            // Reuse the cached or stored app GUID, creating and storing one on first use.
            Context helperContext = deviceContextHelper.context;
            String appGuid = (String) DeviceIdCache.cachedId.get();
            if (appGuid == null) {
                SharedPreferences sharedPreferences = helperContext.getSharedPreferences("did", 0);
                appGuid = sharedPreferences.getString("id", null);
                if (appGuid != null) {
                    AtomicReference reference = DeviceIdCache.cachedId;
                    // compareAndSet lets only the first thread fill the shared cache; a thread
                    // that loses the race takes the winner's value so every caller sees one id.
                    if (!reference.compareAndSet(null, appGuid)) {
                        appGuid = (String) reference.get();
                    }
                } else {
                    String generatedId = UuidGenerator.generate().toString();
                    AtomicReference reference = DeviceIdCache.cachedId;
                    if (reference.compareAndSet(null, generatedId)) {
                        appGuid = generatedId;
                    } else {
                        appGuid = (String) reference.get();
                    }
                    // Only the thread whose newly generated id won the cache race writes it to
                    // preferences, so a losing thread never overwrites the stored id with one
                    // nobody uses.
                    if (TextUtils.equals(appGuid, generatedId)) {
                        sharedPreferences.edit().putString("id", appGuid).apply();
                    }
                }
            }
            DeviceInfoCollector.addFeature(hashMap, "MobileAppGuid", appGuid);
            DeviceInfoCollector.addFeature(hashMap, "MobileDeviceCanSendText", deviceContextHelper.context.getPackageManager().hasSystemFeature("android.hardware.telephony"));

            Context connectivityContext = deviceInfoCollector.context;
            PermissionsProvider permissionsProvider = deviceInfoCollector.permissionsProvider;
            ConnectivityManager connectivityManager = (ConnectivityManager) connectivityContext.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo;
            // Without ACCESS_NETWORK_STATE the active network is treated as unknown, and the
            // connection type falls back to an empty string.
            if (permissionsProvider.runtimePermissions.permissionChecker.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } else {
                activeNetworkInfo = null;
            }
            String connectionType;
            if (activeNetworkInfo != null) {
                // Type 0 is ConnectivityManager.TYPE_MOBILE and 1 is TYPE_WIFI; any other type,
                // such as ethernet, gives an empty string.
                int type = activeNetworkInfo.getType();
                if (type == 0) {
                    connectionType = "cellular";
                } else if (type == 1) {
                    connectionType = "wifi";
                } else {
                    connectionType = "";
                }
            } else {
                connectionType = "";
            }
            DeviceInfoCollector.addFeature(hashMap, "MobileConnType", connectionType);
            DeviceInfoCollector.addFeature(hashMap, "MobileDayLightSavingsTimeEnabled", inDaylightTime);
            DeviceInfoCollector.addFeature(hashMap, "MobileDeviceId", Settings.Secure.getString(deviceContextHelper.context.getContentResolver(), "android_id"));

            String fingerprint = Build.FINGERPRINT;
            // Any one of these build-property matches marks the device as an emulator; they are
            // checked in order and stop at the first hit.
            boolean isEmulator = fingerprint.startsWith("generic")
                    || fingerprint.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || "google_sdk".equals(Build.PRODUCT);
            DeviceInfoCollector.addFeature(hashMap, "MobileDeviceIsEmulator", isEmulator);

            // Rooted if Superuser is installed, the build is test-signed or an "su" binary is on the PATH.
            boolean isRooted;
            String buildTags = Build.TAGS;
            // The marker file or "test-keys" in the build tags settle the answer at once, without
            // scanning the PATH.
            if (new File("/system/app/Superuser.apk").exists() || (buildTags != null && buildTags.contains("test-keys"))) {
                isRooted = true;
            } else {
                isRooted = false;
                String path = System.getenv("PATH");
                if (path != null) {
                    searchPath:
                    for (String dirName : path.split(":")) {
                        File dir = new File(dirName);
                        if (dir.exists() && dir.isDirectory()) {
                            File[] files = dir.listFiles();
                            if (files != null) {
                                for (File file : files) {
                                    if (file.getName().equals("su")) {
                                        isRooted = true;
                                        // The labeled break leaves both loops at the first "su"
                                        // file found.
                                        break searchPath;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            DeviceInfoCollector.addFeature(hashMap, "MobileDeviceJailBroken", isRooted);
            DeviceInfoCollector.addFeature(hashMap, "MobileDeviceLocalTimezone", displayName);
            DeviceInfoCollector.addFeature(hashMap, "MobileDeviceLocaleCountry", DeviceContextHelper.getLocale().getCountry());
            DeviceInfoCollector.addFeature(hashMap, "MobileDeviceLocaleLanguage", DeviceContextHelper.getLocale().getLanguage());
            DeviceInfoCollector.addFeature(hashMap, "MobileDeviceName", Build.DEVICE);
            DeviceInfoCollector.addFeature(hashMap, "MobileDeviceNetworkBSSID", bssid);
            DeviceInfoCollector.addFeature(hashMap, "MobileDeviceNetworkSSID", ssid);
            DeviceInfoCollector.addFeature(hashMap, "MobileOSType", "Android");
            // True only when http.proxyHost is set to a non-empty value; a missing or empty
            // property gives false.
            DeviceInfoCollector.addFeature(hashMap, "MobileDeviceProxySet", System.getProperty("http.proxyHost") != null ? !System.getProperty("http.proxyHost").equals("") : false);
            // The request timestamp is sent in whole seconds, while uptime below is in
            // milliseconds.
            DeviceInfoCollector.addFeature(hashMap, "MobileRequestTimestamp", System.currentTimeMillis() / 1000L);
            DeviceInfoCollector.addFeature(hashMap, "MobileDeviceTotalDiskSpace", DiskSpaceHelper.getInstance().getTotalSpace(BoxedEnumValues.ORDINAL_1));
            DeviceInfoCollector.addFeature(hashMap, "MobileTimezoneOffsetMs", offset);
            DeviceInfoCollector.addFeature(hashMap, "MobileDeviceUptime", SystemClock.uptimeMillis());

            // A VPN shows up as an active "tun" interface.
            boolean vpnActive = false;
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = networkInterfaces.nextElement();
                    // Only an interface that is both up and named with the "tun" prefix counts; a
                    // down tunnel does not.
                    if (networkInterface.isUp() && networkInterface.getName().startsWith("tun")) {
                        vpnActive = true;
                        break;
                    }
                }
            } catch (SocketException e) {
            }
            DeviceInfoCollector.addFeature(hashMap, "MobileDeviceVPN", vpnActive);

            // The extended feature set below is added only when this config flag is on; it
            // defaults to off when the value is unset.
            if (deviceInfoCollector.configProvider.mobileConfig.getBoolean(912, false)) {
                DeviceInfoCollector.addFeature(hashMap, "MobileAppName", deviceInfoCollector.context.getApplicationContext().getPackageName());
                DeviceInfoCollector.addFeature(hashMap, "MobileAppVersion", deviceInfoCollector.appVersionInfo.getVersionName());
                DeviceInfoCollector.addFeature(hashMap, "MobileDeviceModel", Build.MODEL);
                DeviceInfoCollector.addFeature(hashMap, "MobileOSVersion", Build.VERSION.RELEASE);
                DeviceInfoCollector.addFeature(hashMap, "MobileAndroidID", Settings.Secure.getString(deviceInfoCollector.context.getContentResolver(), "android_id"));
                NetworkInfo roamingNetworkInfo = deviceInfoCollector.networkInfoProvider.networkMonitor.getActiveNetworkInfo();
                // Roaming is sent as null rather than false when there is no active network.
                DeviceInfoCollector.addFeature(hashMap, "MobileRoaming", roamingNetworkInfo != null ? Boolean.valueOf(roamingNetworkInfo.isRoaming()) : null);

                FbTelephonyManager operatorTelephony = deviceInfoCollector.telephonyManager;
                if (MediaTekSupport.isSupported()) {
                    try {
                        new MediaTekTelephonyApi();
                        throw new RuntimeException("Stub!");
                    } catch (RuntimeException | IllegalAccessError e) {
                        Logger2.logError("FbTelephonyManager", "Error attempting to get network operator name from MediaTek API.", e);
                    }
                }
                // Prefers the SIM operator name and falls back to the network operator name when
                // that is null or empty. Without a telephony wrapper the result is null.
                String operatorName = FbTelephonyManager.getSimOperatorName(operatorTelephony);
                if (StringUtil.isNullOrEmpty(operatorName)) {
                    TelephonyManagerWrapper operatorWrapper = operatorTelephony.telephonyWrapper;
                    if (operatorWrapper != null) {
                        operatorName = operatorWrapper.telephonyManager.getNetworkOperatorName();
                    } else {
                        operatorName = null;
                    }
                }
                DeviceInfoCollector.addFeature(hashMap, "MobileSimOperatorName", operatorName);
                DeviceInfoCollector.addFeature(hashMap, "MobileSimSerialNumber", deviceInfoCollector.telephonyManager.getSimSerialNumber(0));

                FbTelephonyManager subscriberTelephony = deviceInfoCollector.telephonyManager;
                String subscriberId;
                // The subscriber id is read only with READ_PHONE_STATE. A SecurityException from
                // the platform call leaves it null, and without a wrapper a reflective call is
                // used instead.
                if (subscriberTelephony.permissionChecker.hasPermission("android.permission.READ_PHONE_STATE")) {
                    if (MediaTekSupport.isSupported()) {
                        try {
                            new MediaTekTelephonyApi();
                            throw new RuntimeException("Stub!");
                        } catch (RuntimeException | IllegalAccessError e) {
                            Logger2.logError("FbTelephonyManager", "Error attempting to get subscriber ID from MediaTek API.", e);
                        }
                    }
                    TelephonyManagerWrapper subscriberWrapper = subscriberTelephony.telephonyWrapper;
                    if (subscriberWrapper != null) {
                        subscriberId = null;
                        try {
                            subscriberId = subscriberWrapper.telephonyManager.getSubscriberId();
                        } catch (SecurityException e) {
                        }
                    } else {
                        subscriberId = ReflectionHelper.invokeStringMethod(FbTelephonyManager.getTelephonyService(subscriberTelephony), "getSubscriberId", 0);
                    }
                } else {
                    subscriberId = null;
                }
                DeviceInfoCollector.addFeature(hashMap, "MobileSubscriberId", subscriberId);

                // The CDMA cell location is looked up separately for the network id and the system
                // id. Each is null when no CDMA location is returned, for example on a GSM phone.
                CdmaCellLocation networkIdLocation = FbTelephonyManager.getCdmaCellLocation(deviceInfoCollector.telephonyManager);
                DeviceInfoCollector.addFeature(hashMap, "MobileCdmaNetworkId", networkIdLocation != null ? Integer.valueOf(networkIdLocation.getNetworkId()) : null);
                CdmaCellLocation systemIdLocation = FbTelephonyManager.getCdmaCellLocation(deviceInfoCollector.telephonyManager);
                DeviceInfoCollector.addFeature(hashMap, "MobileCdmaSystemId", systemIdLocation != null ? Integer.valueOf(systemIdLocation.getSystemId()) : null);

                Context installContext = deviceInfoCollector.context;
                Long firstInstallTime = null;
                try {
                    // If the package lookup fails with NameNotFoundException, both install times
                    // are sent as null.
                    firstInstallTime = installContext.getPackageManager().getPackageInfo(installContext.getPackageName(), 0).firstInstallTime;
                } catch (PackageManager.NameNotFoundException e) {
                }
                DeviceInfoCollector.addFeature(hashMap, "MobileAppFirstInstallTime", firstInstallTime);
                Context updateContext = deviceInfoCollector.context;
                Long lastUpdateTime = null;
                try {
                    lastUpdateTime = updateContext.getPackageManager().getPackageInfo(updateContext.getPackageName(), 0).lastUpdateTime;
                } catch (PackageManager.NameNotFoundException e) {
                }
                DeviceInfoCollector.addFeature(hashMap, "MobileAppLastUpdateTime", lastUpdateTime);

                FbTelephonyManager phoneTypeTelephony = deviceInfoCollector.telephonyManager;
                if (MediaTekSupport.isSupported()) {
                    try {
                        new MediaTekTelephonyApi();
                        throw new RuntimeException("Stub!");
                    } catch (RuntimeException | IllegalAccessError e) {
                        Logger2.logError("FbTelephonyManager", "Error attempting to get phone type from MediaTek API.", e);
                    }
                }
                TelephonyManagerWrapper phoneTypeWrapper = phoneTypeTelephony.telephonyWrapper;
                int phoneType;
                if (phoneTypeWrapper != null) {
                    try {
                        phoneType = phoneTypeWrapper.telephonyManager.getPhoneType();
                    } catch (Resources.NotFoundException e) {
                        // When the phone type cannot be read it is set to -1, which the mapping
                        // below reports as "unknown (-1)".
                        phoneType = -1;
                    }
                } else {
                    phoneType = -1;
                }
                // Maps the phone type to a label: 0 gives "none", 1 "gsm", 2 "cdma", and anything
                // else "unknown (n)". For example, 3 gives "unknown (3)".
                DeviceInfoCollector.addFeature(hashMap, "MobileDeviceRadioType",
                        phoneType != 0
                        ? phoneType != 1
                        ? phoneType != 2 ? "unknown (" + phoneType + ")"
                        : "cdma" : "gsm" : "none");
                DeviceInfoCollector.addFeature(hashMap, "MobileCompVersion", "1.0.0");
                DeviceInfoCollector.addFeature(hashMap, "MobileConfVersion", "1.0.0");
                List sourceIpAddresses = DeviceContextHelper.getIpAddresses(false);
                // SourceIP takes only the first address from the list, or null when the list is
                // null or empty.
                DeviceInfoCollector.addFeature(hashMap, "SourceIP", sourceIpAddresses != null && !sourceIpAddresses.isEmpty() ? (String) sourceIpAddresses.get(0) : null);
                DeviceInfoCollector.addFeature(hashMap, "MobileLine1Number", deviceInfoCollector.telephonyManager.getLine1Number(0, TelephonyCallerContext.DEVICE_FEATURES));
                DeviceInfoCollector.addFeature(hashMap, "MobilePayloadType", "full");
                DeviceInfoCollector.addFeature(hashMap, "MobileSerialNumber", DeviceSerial.get(deviceInfoCollector.context));
                DeviceInfoCollector.addFeature(hashMap, "MobileIpAddresses", DeviceContextHelper.getIpAddresses(true));
                DeviceInfoCollector.addFeature(hashMap, "MobileDeviceCanSendText", deviceInfoCollector.context.getPackageManager().hasSystemFeature("android.hardware.telephony"));

                // The GSF id is read from the Google services provider as a hex string.
                Context gservicesContext = deviceInfoCollector.context;
                // The gservices id is queried only when the READ_GSERVICES permission is held;
                // otherwise it stays null.
                boolean canReadGservices = deviceInfoCollector.permissionsProvider.runtimePermissions.permissionChecker.hasPermission("com.google.android.providers.gsf.permission.READ_GSERVICES");
                String gsfId = null;
                if (canReadGservices) {
                    String[] selectionArgs = {"android_id"};
                    Cursor cursor = null;
                    try {
                        cursor = gservicesContext.getContentResolver()
                                .query(Uri.parse("content://com.google.android.gsf.gservices"), null, null, selectionArgs, null);
                        // The value must be in column 1 of the first row. It is parsed as a
                        // decimal long and sent as upper-case hex; for example "255" becomes "FF".
                        // Any exception during the query or parse leaves it null.
                        if (cursor.moveToFirst() && cursor.getColumnCount() >= 2) {
                            gsfId = Long.toHexString(Long.parseLong(cursor.getString(1))).toUpperCase(Locale.US);
                        }
                    } catch (Exception e) {
                    } finally {
                        // The cursor is closed in finally so it is released whether or not the
                        // parse succeeds.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                DeviceInfoCollector.addFeature(hashMap, "MobileGsfId", gsfId);
            }
            // The whole map is turned into one JSON object and sent as a single string parameter.
            arrayList.add(new BasicNameValuePair(CheckoutParamKey.RISK_FEATURES.getValue(), JSONUtil.toJson(hashMap).toString()));
        }
        // Requests carrying a CSC go through the token proxy.
        ApiRequestBuilder requestBuilder;
        if (((CheckoutChargeParams) obj).csc != null) {
            Object[] objArr = new Object[0];
            requestBuilder = ApiRequest.newBuilder();
            // With a CSC the request goes to the token proxy, which is told the real target
            // "/me/payments" through the tpe query value. The format call has no arguments, so the
            // path stays as written.
            requestBuilder.path = StringFormatUtil.formatStrLocaleSafe("ajax/payment/token_proxy.php?tpe=" + "/me/payments", objArr);
            requestBuilder.isTokenProxyRequest = true;
        } else {
            requestBuilder = ApiRequest.newBuilder();
            requestBuilder.path = "/me/payments";
        }
        // The extra header is added only for the NMOR_FB_BROWSER_PAY item type; a null item type
        // skips it.
        if (!(((CheckoutChargeParams) obj).paymentItemType == null || ((CheckoutChargeParams) obj).paymentItemType != PaymentItemType.NMOR_FB_BROWSER_PAY)) {
            requestBuilder.setExtraHeaders(ImmutableList.of(new BasicHeader("X-FB-CXO-Web-Pay-Req", "basic-card")));
        }
        requestBuilder.friendlyName = "CheckoutChargeMethod";
        requestBuilder.httpMethod = "POST";
        requestBuilder.parameters = arrayList;
        // The friendly name, POST method and parameter list are set on both request paths, so only
        // the path, the proxy flag and the optional header differ between them.
        requestBuilder.responseType = BoxedEnumValues.ORDINAL_1;
        return requestBuilder.build();
    }

    @Override
    public final Object getResponse(Object obj, ApiResponse apiResponse) {
        return parseResult(apiResponse);
    }

    @Override
    public final String getMethodName() {
        // Fixed method name for this call, kept separate from the request's friendly name.
        return "checkout_charge";
    }
}
