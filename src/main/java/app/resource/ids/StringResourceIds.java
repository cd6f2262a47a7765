/*
 * Holds named integer identifiers as public static fields, grouped by name prefix, with values
 * ascending in declaration order. The class does no work of its own, so callers only read its
 * fields. The fields are not final, so they are not compile-time constants: they cannot be used as
 * switch case labels, and callers read them at run time rather than having them inlined.
 */
package app.resource.ids;

public final class StringResourceIds {

  /**
   * With a private constructor and only static fields, the class is never instantiated; only its
   * fields are used.
   */
  private StringResourceIds() {
  }

  /**
   * The abc_ fields run without gaps from 2132017154 to 2132017180, 27 values, one per field in
   * the order listed.
   */
  public static int abc_action_bar_home_description = 2132017154;
  public static int abc_action_bar_up_description = 2132017155;
  public static int abc_action_menu_overflow_description = 2132017156;
  public static int abc_action_mode_done = 2132017157;
  public static int abc_activity_chooser_view_see_all = 2132017158;
  public static int abc_activitychooserview_choose_application = 2132017159;
  public static int abc_capital_off = 2132017160;
  public static int abc_capital_on = 2132017161;
  public static int abc_menu_alt_shortcut_label = 2132017162;
  public static int abc_menu_ctrl_shortcut_label = 2132017163;
  public static int abc_menu_delete_shortcut_label = 2132017164;
  public static int abc_menu_enter_shortcut_label = 2132017165;
  public static int abc_menu_function_shortcut_label = 2132017166;
  public static int abc_menu_meta_shortcut_label = 2132017167;
  public static int abc_menu_shift_shortcut_label = 2132017168;
  public static int abc_menu_space_shortcut_label = 2132017169;
  public static int abc_menu_sym_shortcut_label = 2132017170;
  public static int abc_prepend_shortcut_label = 2132017171;
  public static int abc_search_hint = 2132017172;
  public static int abc_searchview_description_clear = 2132017173;
  public static int abc_searchview_description_query = 2132017174;
  public static int abc_searchview_description_search = 2132017175;
  public static int abc_searchview_description_submit = 2132017176;
  public static int abc_searchview_description_voice = 2132017177;
  public static int abc_shareactionprovider_share_with = 2132017178;
  public static int abc_shareactionprovider_share_with_application = 2132017179;
  public static int abc_toolbar_collapse_description = 2132017180;
  /**
   * Values jump between groups, here from 2132017180 to 2132017193, so the difference between two
   * fields does not count the entries between them.
   */
  public static int androidx_startup = 2132017193;
  /**
   * From here through common_signin_button_text_long the values are consecutive again, 2132017232
   * to 2132017249, across 18 fields.
   */
  public static int common_google_play_services_enable_button = 2132017232;
  public static int common_google_play_services_enable_text = 2132017233;
  public static int common_google_play_services_enable_title = 2132017234;
  public static int common_google_play_services_install_button = 2132017235;
  public static int common_google_play_services_install_text = 2132017236;
  public static int common_google_play_services_install_title = 2132017237;
  public static int common_google_play_services_notification_channel_name = 2132017238;
  public static int common_google_play_services_notification_ticker = 2132017239;
  public static int common_google_play_services_unknown_issue = 2132017240;
  public static int common_google_play_services_unsupported_text = 2132017241;
  public static int common_google_play_services_update_button = 2132017242;
  public static int common_google_play_services_update_text = 2132017243;
  public static int common_google_play_services_update_title = 2132017244;
  public static int common_google_play_services_updating_text = 2132017245;
  public static int common_google_play_services_wear_update_text = 2132017246;
  public static int common_open_on_phone = 2132017247;
  public static int common_signin_button_text = 2132017248;
  public static int common_signin_button_text_long = 2132017249;
  public static int fcm_fallback_notification_channel_label = 2132017351;
  /**
   * The two notification_permission fields differ by one, and the three permission_not_available
   * fields below them are consecutive too, 2132017524 to 2132017526.
   */
  public static int notification_permission_name_for_title = 2132017502;
  public static int notification_permission_settings_message = 2132017503;
  public static int permission_not_available_message = 2132017524;
  public static int permission_not_available_open_settings_option = 2132017525;
  public static int permission_not_available_title = 2132017526;
  public static int search_menu_title = 2132017564;
  public static int status_bar_notification_info_overflow = 2132017578;

}
