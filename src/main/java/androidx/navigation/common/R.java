package androidx.navigation.common;

public final class R {
  private R() {}

  public static final class attr {
    public static int action;

    public static int argType;

    public static int destination;

    public static int enterAnim;

    public static int exitAnim;

    public static int launchSingleTop;

    public static int mimeType;

    public static int nullable;

    public static int popEnterAnim;

    public static int popExitAnim;

    public static int popUpTo;

    public static int popUpToInclusive;

    public static int popUpToSaveState;

    public static int restoreState;

    public static int route;

    public static int startDestination;

    public static int uri;

    static {
      attr.action = 2130968582;
      attr.argType = 2130968653;
      attr.destination = 2130969263;
      attr.enterAnim = 2130969351;
      attr.exitAnim = 2130969366;
      attr.launchSingleTop = 2130969700;
      attr.mimeType = 2130969943;
      attr.nullable = 2130970059;
      attr.popEnterAnim = 2130970157;
      attr.popExitAnim = 2130970158;
      attr.popUpTo = 2130970159;
      attr.popUpToInclusive = 2130970160;
      attr.popUpToSaveState = 2130970161;
      attr.restoreState = 2130970263;
      attr.route = 2130970272;
      attr.startDestination = 2130970496;
      attr.uri = 2130970803;
    }
  }

  public static final class styleable {
    public static int[] NavAction;

    public static int NavAction_android_id;

    public static int NavAction_destination;

    public static int NavAction_enterAnim;

    public static int NavAction_exitAnim;

    public static int NavAction_launchSingleTop;

    public static int NavAction_popEnterAnim;

    public static int NavAction_popExitAnim;

    public static int NavAction_popUpTo;

    public static int NavAction_popUpToInclusive;

    public static int NavAction_popUpToSaveState;

    public static int NavAction_restoreState;

    public static int[] NavArgument;

    public static int NavArgument_android_defaultValue;

    public static int NavArgument_android_name;

    public static int NavArgument_argType;

    public static int NavArgument_nullable;

    public static int[] NavDeepLink;

    public static int NavDeepLink_action;

    public static int NavDeepLink_android_autoVerify;

    public static int NavDeepLink_mimeType;

    public static int NavDeepLink_uri;

    public static int[] NavGraphNavigator;

    public static int NavGraphNavigator_startDestination;

    public static int[] Navigator;

    public static int Navigator_android_id;

    public static int Navigator_android_label;

    public static int Navigator_route;

    static {
      styleable.NavAction_android_id = 0;
      styleable.NavAction_destination = 1;
      styleable.NavAction_enterAnim = 2;
      styleable.NavAction_exitAnim = 3;
      styleable.NavAction_launchSingleTop = 4;
      styleable.NavAction_popEnterAnim = 5;
      styleable.NavAction_popExitAnim = 6;
      styleable.NavAction_popUpTo = 7;
      styleable.NavAction_popUpToInclusive = 8;
      styleable.NavAction_popUpToSaveState = 9;
      styleable.NavAction_restoreState = 10;
      styleable.NavAction = new int[] {16842960, 2130969263, 2130969351, 2130969366, 2130969700,
          2130970157, 2130970158, 2130970159, 2130970160, 2130970161, 2130970263};
      styleable.NavArgument = new int[] {16842755, 16843245, 2130968653, 2130970059};
      styleable.NavArgument_android_defaultValue = 1;
      styleable.NavArgument_android_name = 0;
      styleable.NavArgument_argType = 2;
      styleable.NavArgument_nullable = 3;
      styleable.NavDeepLink = new int[] {16844014, 2130968582, 2130969943, 2130970803};
      styleable.NavDeepLink_action = 1;
      styleable.NavDeepLink_android_autoVerify = 0;
      styleable.NavDeepLink_mimeType = 2;
      styleable.NavDeepLink_uri = 3;
      styleable.NavGraphNavigator = new int[] {2130970496};
      styleable.NavGraphNavigator_startDestination = 0;
      styleable.Navigator = new int[] {16842753, 16842960, 2130970272};
      styleable.Navigator_android_id = 1;
      styleable.Navigator_android_label = 0;
      styleable.Navigator_route = 2;
    }

    private styleable() {}
  }
}
