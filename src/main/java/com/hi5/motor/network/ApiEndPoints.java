/*
 * Supplies the relative path strings used in the APIRequests annotations. Annotation values must
 * be compile-time constants, so each path is a static final String literal; expressions such as
 * getPostPayment + "/{id}" are also constant. None of the paths starts with "/", so Retrofit
 * resolves them under the base URL's path rather than at the host root.
 */
package com.hi5.motor.network;

/**
 * The class is final and holds only constants.
 */
public final class ApiEndPoints {

    public static final String languageString = "languageString";
    public static final String signIn = "signIn";
    public static final String socialsignup = "socialsignup";
    public static final String forgotPassword = "forgotPassword";
    public static final String resetPassword = "resetPassword";
    public static final String registerMobileNumber = "registerMobileNumber";
    public static final String editMobileNumber = "editMobileNumber";
    /**
     * Several constant names differ from the path they hold, as here. Searching by constant name
     * will not find the server route.
     */
    public static final String sendOTPVerificationRequest = "verifyCode";
    /**
     * Maps to yourIdentity, which completeProfileRequest posts to.
     */
    public static final String completeProfile = "yourIdentity";
    public static final String uploadImages = "uploadImages";
    public static final String createRegularPost = "createRegularPost";
    public static final String appControls = "appControls";

    public static final String oneTabFilter = "oneTabFilter";
    public static final String getAppContactNumber = "getAppContactNumber";
    public static final String getServicesDetails = "getServicesDetails";
    public static final String getTransportTransmission = "getTransportTransmission";
    /**
     * The value is getCarTypes, not the constant's own name.
     */
    public static final String getCarBodyType = "getCarTypes";
    public static final String getPaymentGateway = "getPaymentGateway";
    public static final String getPostPayment = "getPostPayment";
    public static final String postCharge = "postCharge";
    public static final String postChargeDealer = "postChargeDealer";
    public static final String editProfile = "editProfile";
    public static final String hideCarPost = "hideCarPost";
    public static final String deleteCarPost = "deleteCarPost";
    public static final String soldCarPost = "soldCarPost";
    public static final String createNotificationSetting = "createNotificationSetting";
    public static final String getNotificationSetting = "getNotificationSetting";

    public static final String getCarMake = "getCarMake";
    /**
     * The value is getCarsByMakeModels, used by getCarBodyModel with "/{id}" appended.
     */
    public static final String getCarsModels = "getCarsByMakeModels";
    public static final String getCarDetail = "getCarDetail";
    public static final String getCarsByMake = "getCarsByMake";
    public static final String getCarByOneTabSearch = "getCarByOneTabSearch";
    public static final String getTransportModelYear = "getTransportModelYear";
    public static final String filterSearchBySubModel = "filterSearchBySubModel";
    public static final String filterSearchByModel = "filterSearchByModel";
    public static final String filterSearchByMake = "filterSearchByMake";
    public static final String getCarsByFilter = "getCarsByFilter";
    public static final String getCarsByQuickSearch = "getCarsByQuickSearch";
    public static final String getCarsByDiscovery = "getCarsByDiscovery";
    public static final String getVerifiedAutoTradersPosts = "getVerifiedAutoTradersPosts";
    public static final String getVerifiedDealerPosts = "getVerifiedDealerPosts";
    public static final String getCarsRandom = "getCarsRandom";
    /**
     * The notification seen/unseen route is stored under the name hideNotification.
     */
    public static final String hideNotification = "SeenUnseenNotification";
    public static final String updateEmail = "updateEmail";
    public static final String updateLocale = "updateLocale";
    public static final String getNotifications = "getNotifications";
    public static final String deleteCarSliderImage = "deleteCarSliderImage";
    public static final String getImageIdFromUrl = "getImageIdFromUrl";
    public static final String getCarsByTypeMakes = "getCarsByTypeMakes";
    public static final String getCarsByType = "getCarsByType";
    public static final String getMyPostsActive = "getMyPostsActive";
    public static final String getMyPostsFinished = "getMyPostsFinished";
    public static final String editRegularPost = "editRegularPost";
    public static final String myProfile = "myProfile";
    public static final String editProfileDealer = "editProfileDealer";
    public static final String editProfileAutoTrader = "editProfileAutoTrader";
    /**
     * These two end with "/" because APIRequests appends "{id}" without a separator; dropping the
     * slash would merge the id into the route name.
     */
    public static final String getAutoTradersDetail = "getAutoTradersDetail/";
    public static final String getDealerDetail = "getDealerDetail/";
    public static final String pages = "pages";
    public static final String appSocialLinks = "appSocialLinks";
    /**
     * The value is pageDetails.
     */
    public static final String PageDescription = "pageDetails";
    public static final String LoginSkip = "loginSkip";
    public static final String getAllAutoTraders = "getAllAutoTraders";
    public static final String getAllDealers = "getAllDealers";
    /**
     * The interior colour route is stored under the name getTransportColor.
     */
    public static final String getTransportColor = "getTransportInteriorColor";
    public static final String createReportProblem = "createReportProblem";
    public static final String getTransportExteriorColor = "getTransportExteriorColor";
    public static final String getTransportMileage = "getTransportMileage";
}
