/*
 * Maps resource names to int resource ids, with one nested class for each kind of resource:
 * attributes, booleans, colors, dimensions, drawables, view ids, integers and strings. Every field
 * is a public static final int set from a literal, which makes it a compile-time constant. javac
 * therefore copies the number into each class that reads it, so a caller built against older
 * values keeps those numbers until it is recompiled. Such a constant can also be a switch case
 * label or an annotation element, and reading it does not load the nested class. Each field
 * carries the support annotation for its kind, which lint reads to flag, for example, a dimension
 * id passed where a color id is expected; nothing here checks kinds at run time. The file has no
 * methods and no mutable state, so callers need no particular order of calls.
 */
package com.raltazo.lib_view;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * The eight nested classes hold values in separate ranges. From lowest to highest they are attr
 * (2130771968 to 2130772389), drawable (2130837504 to 2130837641), string (2131230720 to
 * 2131230850), dimen (2131296256 to 2131296904), bool (2131427328 to 2131427334), integer
 * (2131492864 to 2131492869), color (2131558400 to 2131558526) and id. As a result, no constant in
 * one nested class equals a constant in another. Even the largest value, 2131624329 in id, is
 * below 2147483647, so every value is a positive int.
 */
public final class R2 {

    public static final class attr {
        /**
         * actionBarDivider is 2130772289 and actionBarItemBackground, on the next line, is
         * 2130772290. The lowest of the actionBar names is actionBarTabStyle at 2130772278, even
         * though it is listed near the end of the group, so the tab entries cannot be found by
         * counting from the first actionBar line.
         */
        @AttrRes
        public static final int actionBarDivider = 2130772289;
        @AttrRes
        public static final int actionBarItemBackground = 2130772290;
        @AttrRes
        public static final int actionBarPopupTheme = 2130772283;
        @AttrRes
        public static final int actionBarSize = 2130772288;
        @AttrRes
        public static final int actionBarSplitStyle = 2130772285;
        @AttrRes
        public static final int actionBarStyle = 2130772284;
        /**
         * The three tab-related action bar attributes are consecutive: actionBarTabStyle
         * 2130772278, actionBarTabBarStyle 2130772279, actionBarTabTextStyle 2130772280. The
         * listing order, TabBar, Tab, TabText, therefore differs from the value order.
         */
        @AttrRes
        public static final int actionBarTabBarStyle = 2130772279;
        @AttrRes
        public static final int actionBarTabStyle = 2130772278;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130772280;
        @AttrRes
        public static final int actionBarTheme = 2130772286;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130772287;
        @AttrRes
        public static final int actionButtonStyle = 2130772315;
        @AttrRes
        public static final int actionDropDownStyle = 2130772311;
        /**
         * actionLayout, actionViewClass and actionProviderClass hold the consecutive values
         * 2130772120 to 2130772122, directly after showAsAction at 2130772119. The listing
         * scatters these four across the a and s sections.
         */
        @AttrRes
        public static final int actionLayout = 2130772120;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130772291;
        @AttrRes
        public static final int actionMenuTextColor = 2130772292;
        /**
         * Every attribute whose name starts with actionMode falls in the single block 2130772293
         * to 2130772305. actionModeStyle holds the lowest value and actionModePopupWindowStyle the
         * highest, so the block opens and closes with names that sit in the middle of the listing.
         */
        @AttrRes
        public static final int actionModeBackground = 2130772295;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130772294;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130772297;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130772299;
        @AttrRes
        public static final int actionModeCutDrawable = 2130772298;
        @AttrRes
        public static final int actionModeFindDrawable = 2130772303;
        @AttrRes
        public static final int actionModePasteDrawable = 2130772300;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130772305;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130772301;
        @AttrRes
        public static final int actionModeShareDrawable = 2130772302;
        @AttrRes
        public static final int actionModeSplitBackground = 2130772296;
        @AttrRes
        public static final int actionModeStyle = 2130772293;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130772304;
        /**
         * actionOverflowButtonStyle (2130772281) and actionOverflowMenuStyle (2130772282) sit
         * inside the actionBar block. They lie between actionBarTabTextStyle at 2130772280 and
         * actionBarPopupTheme at 2130772283, rather than next to the other action entries.
         */
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130772281;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130772282;
        @AttrRes
        public static final int actionProviderClass = 2130772122;
        @AttrRes
        public static final int actionViewClass = 2130772121;
        @AttrRes
        public static final int activityChooserViewStyle = 2130772323;
        /**
         * The alert dialog attributes alertDialogStyle, alertDialogButtonGroupStyle,
         * alertDialogCenterButtons and alertDialogTheme hold 2130772355 to 2130772358. The
         * positive, negative and neutral button bar styles follow at 2130772360 to 2130772362,
         * with textColorAlertDialogListItem at 2130772359 between the two groups.
         */
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130772356;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130772357;
        @AttrRes
        public static final int alertDialogStyle = 2130772355;
        @AttrRes
        public static final int alertDialogTheme = 2130772358;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130772363;
        /**
         * background, backgroundStacked and backgroundSplit hold the consecutive values 2130771980
         * to 2130771982, with Stacked before Split in value order. backgroundTint and
         * backgroundTintMode, at 2130772388 and 2130772389, are the two highest attribute values
         * in the class.
         */
        @AttrRes
        public static final int background = 2130771980;
        @AttrRes
        public static final int backgroundSplit = 2130771982;
        @AttrRes
        public static final int backgroundStacked = 2130771981;
        @AttrRes
        public static final int backgroundTint = 2130772388;
        @AttrRes
        public static final int backgroundTintMode = 2130772389;
        /**
         * barSize is the seventh value in the block 2130772104 to 2130772111. That block begins
         * with color and spinBars and ends with thickness. drawableSize, gapBetweenBars,
         * topBottomBarArrowSize and middleBarArrowSize fill the middle in that order, so
         * arithmetic from the first listed bar attribute does not reach barSize.
         */
        @AttrRes
        public static final int barSize = 2130772110;
        /**
         * behavior_overlapTop at 2130772204 starts a run that continues with layout 2130772205,
         * iconifiedByDefault 2130772206 and then the search-field attributes up to
         * submitBackground at 2130772217. queryHint (2130772207) therefore sits one below
         * defaultQueryHint (2130772208), although the names are far apart in the listing.
         */
        @AttrRes
        public static final int behavior_overlapTop = 2130772204;
        /**
         * bgColor belongs to the run 2130772180 to 2130772202, which has no common prefix. It
         * opens with rulerHeight, passes through scaleGap, scaleCount, firstScale, maxScale and
         * minScale, then bgColor at 2130772187, then the color, stroke and text-size entries, and
         * closes with showScaleResult and isBgRoundRect.
         */
        @AttrRes
        public static final int bgColor = 2130772187;
        /**
         * rippleColor, fabSize, pressedTranslationZ and borderWidth are consecutive at 2130772112
         * to 2130772115. borderWidth has the highest value of the four, though it is listed first.
         */
        @AttrRes
        public static final int borderWidth = 2130772115;
        @AttrRes
        public static final int borderlessButtonStyle = 2130772320;
        /**
         * Every bsb_ attribute falls in 2130772007 to 2130772040. Value order follows neither the
         * names nor the listing: bsb_min is 2130772007 and bsb_max is 2130772008, so min comes
         * before max by value even though the listing shows bsb_max first. bsb_rtl, at 2130772040,
         * closes the run.
         */
        @AttrRes
        public static final int bsb_always_show_bubble = 2130772037;
        @AttrRes
        public static final int bsb_always_show_bubble_delay = 2130772038;
        /**
         * bsb_anim_duration (2130772036) sits between the bubble text entries, which end with
         * bsb_bubble_text_color at 2130772035, and bsb_always_show_bubble at 2130772037. Its
         * neighbours in the listing, bsb_always_show_bubble_delay and
         * bsb_auto_adjust_section_mark, are 2130772038 and 2130772020.
         */
        @AttrRes
        public static final int bsb_anim_duration = 2130772036;
        @AttrRes
        public static final int bsb_auto_adjust_section_mark = 2130772020;
        @AttrRes
        public static final int bsb_bubble_color = 2130772033;
        @AttrRes
        public static final int bsb_bubble_text_color = 2130772035;
        @AttrRes
        public static final int bsb_bubble_text_size = 2130772034;
        @AttrRes
        public static final int bsb_hide_bubble = 2130772039;
        /**
         * bsb_is_float_type is 2130772010, directly after bsb_progress at 2130772009 and before
         * bsb_track_size at 2130772011. Despite the shared wording, bsb_show_progress_in_float is
         * far away at 2130772029.
         */
        @AttrRes
        public static final int bsb_is_float_type = 2130772010;
        @AttrRes
        public static final int bsb_max = 2130772008;
        @AttrRes
        public static final int bsb_min = 2130772007;
        @AttrRes
        public static final int bsb_progress = 2130772009;
        @AttrRes
        public static final int bsb_rtl = 2130772040;
        @AttrRes
        public static final int bsb_second_track_color = 2130772016;
        /**
         * bsb_second_track_size (2130772012) is one above bsb_track_size (2130772011).
         * bsb_second_track_color (2130772016) is one above bsb_track_color (2130772015). Each size
         * pair and each color pair stays adjacent in value, but the sizes as a group come before
         * the colors.
         */
        @AttrRes
        public static final int bsb_second_track_size = 2130772012;
        @AttrRes
        public static final int bsb_section_count = 2130772018;
        @AttrRes
        public static final int bsb_section_text_color = 2130772023;
        @AttrRes
        public static final int bsb_section_text_interval = 2130772025;
        @AttrRes
        public static final int bsb_section_text_position = 2130772024;
        @AttrRes
        public static final int bsb_section_text_size = 2130772022;
        /**
         * bsb_seek_by_section is 2130772032 and bsb_seek_step_section is 2130772031. The value
         * order is the reverse of the listing order here, which is one more reason not to compare
         * these constants by position.
         */
        @AttrRes
        public static final int bsb_seek_by_section = 2130772032;
        @AttrRes
        public static final int bsb_seek_step_section = 2130772031;
        @AttrRes
        public static final int bsb_show_progress_in_float = 2130772029;
        @AttrRes
        public static final int bsb_show_section_mark = 2130772019;
        @AttrRes
        public static final int bsb_show_section_text = 2130772021;
        @AttrRes
        public static final int bsb_show_thumb_text = 2130772026;
        @AttrRes
        public static final int bsb_thumb_color = 2130772017;
        /**
         * bsb_thumb_radius (2130772013) and bsb_thumb_radius_on_dragging (2130772014) are
         * adjacent, as in the listing. bsb_thumb_color at 2130772017 lies four steps above, after
         * the two track colors.
         */
        @AttrRes
        public static final int bsb_thumb_radius = 2130772013;
        @AttrRes
        public static final int bsb_thumb_radius_on_dragging = 2130772014;
        @AttrRes
        public static final int bsb_thumb_text_color = 2130772028;
        @AttrRes
        public static final int bsb_thumb_text_size = 2130772027;
        @AttrRes
        public static final int bsb_touch_to_seek = 2130772030;
        @AttrRes
        public static final int bsb_track_color = 2130772015;
        @AttrRes
        public static final int bsb_track_size = 2130772011;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130772317;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130772361;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130772362;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130772360;
        @AttrRes
        public static final int buttonBarStyle = 2130772316;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130771999;
        @AttrRes
        public static final int buttonStyle = 2130772364;
        @AttrRes
        public static final int buttonStyleSmall = 2130772365;
        /**
         * cardBackgroundColor opens the block 2130772041 to 2130772051, which also contains the
         * five contentPadding names. In value order it runs CornerRadius, Elevation, MaxElevation,
         * UseCompatPadding and PreventCornerOverlap; UseCompatPadding (2130772045) comes before
         * PreventCornerOverlap (2130772046), the reverse of the listing.
         */
        @AttrRes
        public static final int cardBackgroundColor = 2130772041;
        @AttrRes
        public static final int cardCornerRadius = 2130772042;
        @AttrRes
        public static final int cardElevation = 2130772043;
        @AttrRes
        public static final int cardMaxElevation = 2130772044;
        @AttrRes
        public static final int cardPreventCornerOverlap = 2130772046;
        @AttrRes
        public static final int cardUseCompatPadding = 2130772045;
        @AttrRes
        public static final int checkboxStyle = 2130772366;
        @AttrRes
        public static final int checkedTextViewStyle = 2130772367;
        /**
         * The four civ_ attributes hold 2130772063 to 2130772066. civ_border_width is the lowest,
         * followed by civ_border_color, civ_border_overlay and civ_fill_color, so the first civ_
         * line in the listing is the second value.
         */
        @AttrRes
        public static final int civ_border_color = 2130772064;
        @AttrRes
        public static final int civ_border_overlay = 2130772065;
        @AttrRes
        public static final int civ_border_width = 2130772063;
        @AttrRes
        public static final int civ_fill_color = 2130772066;
        /**
         * closeIcon (2130772209), goIcon (2130772210), searchIcon (2130772211), searchHintIcon
         * (2130772212), voiceIcon (2130772213) and commitIcon (2130772214) are consecutive. Their
         * names are spread across four letters of the listing.
         */
        @AttrRes
        public static final int closeIcon = 2130772209;
        @AttrRes
        public static final int closeItemLayout = 2130771996;
        /**
         * collapseContentDescription (2130772382) is one above collapseIcon (2130772381).
         * navigationIcon and navigationContentDescription follow at 2130772383 and 2130772384, so
         * each icon comes just before its own description text.
         */
        @AttrRes
        public static final int collapseContentDescription = 2130772382;
        @AttrRes
        public static final int collapseIcon = 2130772381;
        /**
         * collapsedTitleTextAppearance (2130772094) follows expandedTitleTextAppearance
         * (2130772093). Both lie in the run 2130772086 to 2130772103, which starts at
         * layout_collapseMode and ends at layout_anchorGravity and also includes contentScrim,
         * statusBarScrim, toolbarId and keylines.
         */
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130772094;
        /**
         * This field is named color and lives inside attr, while R2.color is a whole nested class.
         * Java tells the two apart by the qualifier: R2.attr.color is this single int, 2130772104,
         * which is the first value of the bar-drawing run that ends at thickness.
         */
        @AttrRes
        public static final int color = 2130772104;
        @AttrRes
        public static final int colorAccent = 2130772349;
        @AttrRes
        public static final int colorButtonNormal = 2130772353;
        /**
         * colorControlNormal, colorControlActivated and colorControlHighlight hold 2130772350 to
         * 2130772352, which is the listing order reversed for the last two. colorButtonNormal and
         * colorSwitchThumbNormal follow at 2130772353 and 2130772354.
         */
        @AttrRes
        public static final int colorControlActivated = 2130772351;
        @AttrRes
        public static final int colorControlHighlight = 2130772352;
        @AttrRes
        public static final int colorControlNormal = 2130772350;
        @AttrRes
        public static final int colorPrimary = 2130772347;
        @AttrRes
        public static final int colorPrimaryDark = 2130772348;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130772354;
        @AttrRes
        public static final int commitIcon = 2130772214;
        /**
         * contentInsetStart is the lowest of the four insets at 2130771990, followed by End, Left
         * and Right. contentInsetEnd, listed first, is therefore the second value, 2130771991.
         */
        @AttrRes
        public static final int contentInsetEnd = 2130771991;
        @AttrRes
        public static final int contentInsetLeft = 2130771992;
        @AttrRes
        public static final int contentInsetRight = 2130771993;
        @AttrRes
        public static final int contentInsetStart = 2130771990;
        /**
         * contentPadding (2130772047) precedes its four sides in the order Left, Right, Top,
         * Bottom. contentPaddingBottom, at 2130772051, is therefore the last value of the card
         * block, not the first.
         */
        @AttrRes
        public static final int contentPadding = 2130772047;
        @AttrRes
        public static final int contentPaddingBottom = 2130772051;
        @AttrRes
        public static final int contentPaddingLeft = 2130772048;
        @AttrRes
        public static final int contentPaddingRight = 2130772049;
        @AttrRes
        public static final int contentPaddingTop = 2130772050;
        @AttrRes
        public static final int contentScrim = 2130772095;
        @AttrRes
        public static final int customNavigationLayout = 2130771983;
        @AttrRes
        public static final int defaultQueryHint = 2130772208;
        @AttrRes
        public static final int dialogPreferredPadding = 2130772309;
        @AttrRes
        public static final int dialogTheme = 2130772308;
        /**
         * disableChildrenWhenDisabled (2130772241) closes a run that starts at
         * maxActionInlineWidth (2130772237) and runs through prompt, spinnerMode and
         * popupPromptView. track then follows at 2130772242.
         */
        @AttrRes
        public static final int disableChildrenWhenDisabled = 2130772241;
        /**
         * displayOptions is 2130771973, between navigationMode (2130771972) and subtitle
         * (2130771974). Its place in value order follows neither the name nor the nearby
         * display-related entries in the listing.
         */
        @AttrRes
        public static final int displayOptions = 2130771973;
        @AttrRes
        public static final int divider = 2130771979;
        @AttrRes
        public static final int dividerHorizontal = 2130772322;
        @AttrRes
        public static final int dividerPadding = 2130772118;
        @AttrRes
        public static final int dividerVertical = 2130772321;
        @AttrRes
        public static final int drawableSize = 2130772106;
        /**
         * drawerArrowStyle holds 2130771968, the lowest value in the attr class and therefore the
         * lowest value in all of R2. Any value below it cannot have come from this file.
         */
        @AttrRes
        public static final int drawerArrowStyle = 2130771968;
        @AttrRes
        public static final int dropDownListViewStyle = 2130772339;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130772312;
        @AttrRes
        public static final int editTextBackground = 2130772329;
        @AttrRes
        public static final int editTextColor = 2130772328;
        @AttrRes
        public static final int editTextStyle = 2130772368;
        /**
         * elevation is 2130771994, directly after contentInsetRight (2130771993) and before
         * popupTheme (2130771995). It sits with the action bar entries rather than with
         * cardElevation (2130772043) or pressedTranslationZ.
         */
        @AttrRes
        public static final int elevation = 2130771994;
        /**
         * errorEnabled (2130772266) lies between hintTextAppearance (2130772265) and
         * errorTextAppearance (2130772267). These three make up a short run of their own.
         */
        @AttrRes
        public static final int errorEnabled = 2130772266;
        @AttrRes
        public static final int errorTextAppearance = 2130772267;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130771998;
        /**
         * expandedTitleMargin is 2130772088 and its sides follow in the order Start, Top, End,
         * Bottom, ending at 2130772092. expandedTitleMarginEnd, listed right after this line,
         * therefore holds the third side value, 2130772091.
         */
        @AttrRes
        public static final int expandedTitleMargin = 2130772088;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130772092;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130772091;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130772089;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130772090;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130772093;
        @AttrRes
        public static final int fabSize = 2130772113;
        /**
         * firstScale (2130772184), maxScale (2130772185) and minScale (2130772186) are
         * consecutive, with max before min. scaleCount (2130772183) is directly below them.
         */
        @AttrRes
        public static final int firstScale = 2130772184;
        @AttrRes
        public static final int gapBetweenBars = 2130772107;
        @AttrRes
        public static final int goIcon = 2130772210;
        @AttrRes
        public static final int headerLayout = 2130772128;
        /**
         * The attribute named height is 2130771969, the second-lowest attr value. No other nested
         * class here declares a field called height, but dimension names such as head_height are
         * unrelated ints in another range.
         */
        @AttrRes
        public static final int height = 2130771969;
        @AttrRes
        public static final int hideOnContentScroll = 2130771989;
        @AttrRes
        public static final int hintTextAppearance = 2130772265;
        @AttrRes
        public static final int homeAsUpIndicator = 2130772314;
        @AttrRes
        public static final int homeLayout = 2130771984;
        /**
         * R2.id.icon (2131624012) is a separate view id with the same name. Only this one
         * belongs in attribute lookups.
         */
        @AttrRes
        public static final int icon = 2130771977;
        @AttrRes
        public static final int iconifiedByDefault = 2130772206;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130771986;
        /**
         * indicator_spacing (2130772129) and indicator_type (2130772130) come right before
         * overlapAnchor (2130772131) and state_above_anchor (2130772132). Those two, in turn, sit
         * directly below the qrcv_ block.
         */
        @AttrRes
        public static final int indicator_spacing = 2130772129;
        @AttrRes
        public static final int indicator_type = 2130772130;
        @AttrRes
        public static final int initialActivityCount = 2130771997;
        /**
         * insetForeground (2130772203) lies between isBgRoundRect (2130772202), the last value of
         * the scale run, and behavior_overlapTop (2130772204).
         */
        @AttrRes
        public static final int insetForeground = 2130772203;
        @AttrRes
        public static final int isBgRoundRect = 2130772202;
        @AttrRes
        public static final int isLightTheme = 2130771970;
        @AttrRes
        public static final int itemBackground = 2130772127;
        @AttrRes
        public static final int itemIconTint = 2130772125;
        @AttrRes
        public static final int itemPadding = 2130771988;
        @AttrRes
        public static final int itemTextColor = 2130772126;
        /**
         * keylines (2130772098) and layout_keyline (2130772102) are four values apart.
         * statusBarBackground, layout_behavior and layout_anchor lie between them.
         */
        @AttrRes
        public static final int keylines = 2130772098;
        @AttrRes
        public static final int largeScaleColor = 2130772190;
        @AttrRes
        public static final int largeScaleStroke = 2130772197;
        /**
         * The attribute named layout, 2130772205, is not one of the layout_ prefixed attributes.
         * It sits in the search-view run, just after behavior_overlapTop and before
         * iconifiedByDefault.
         */
        @AttrRes
        public static final int layout = 2130772205;
        /**
         * layoutManager, spanCount, reverseLayout and stackFromEnd hold 2130772164 to 2130772167
         * in that order, right after the last qrcv_ value and before the riv_ block.
         */
        @AttrRes
        public static final int layoutManager = 2130772164;
        /**
         * The layout_ anchoring attributes run layout_behavior 2130772100, layout_anchor
         * 2130772101, layout_keyline 2130772102 and layout_anchorGravity 2130772103.
         * layout_collapseMode and layout_scrollFlags, though they share the prefix, belong to
         * other runs.
         */
        @AttrRes
        public static final int layout_anchor = 2130772101;
        @AttrRes
        public static final int layout_anchorGravity = 2130772103;
        @AttrRes
        public static final int layout_behavior = 2130772100;
        @AttrRes
        public static final int layout_collapseMode = 2130772086;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130772087;
        @AttrRes
        public static final int layout_keyline = 2130772102;
        /**
         * layout_scrollFlags (2130772004) and layout_scrollInterpolator (2130772005) sit just
         * before textAllCaps (2130772006), which itself is the value right below bsb_min. They are
         * far from the other layout_ attributes.
         */
        @AttrRes
        public static final int layout_scrollFlags = 2130772004;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130772005;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130772346;
        @AttrRes
        public static final int listDividerAlertDialog = 2130772310;
        @AttrRes
        public static final int listItemLayout = 2130772003;
        @AttrRes
        public static final int listLayout = 2130772000;
        @AttrRes
        public static final int listPopupWindowStyle = 2130772340;
        /**
         * listPreferredItemHeight, listPreferredItemHeightSmall and listPreferredItemHeightLarge
         * are 2130772334, 2130772335 and 2130772336. Small therefore comes before Large by value,
         * the reverse of the listing, and the two paddings follow at 2130772337 and 2130772338.
         */
        @AttrRes
        public static final int listPreferredItemHeight = 2130772334;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130772336;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130772335;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130772337;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130772338;
        @AttrRes
        public static final int logo = 2130771978;
        @AttrRes
        public static final int maxActionInlineWidth = 2130772237;
        @AttrRes
        public static final int maxButtonHeight = 2130772380;
        /**
         * maxScale is one below minScale (2130772185 against 2130772186). Code that treats these
         * two ids as bounds must not assume the lower id names the smaller limit.
         */
        @AttrRes
        public static final int maxScale = 2130772185;
        @AttrRes
        public static final int measureWithLargestChild = 2130772116;
        @AttrRes
        public static final int menu = 2130772124;
        @AttrRes
        public static final int midScaleColor = 2130772189;
        @AttrRes
        public static final int midScaleStroke = 2130772196;
        @AttrRes
        public static final int middleBarArrowSize = 2130772109;
        @AttrRes
        public static final int minScale = 2130772186;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130772001;
        @AttrRes
        public static final int navigationContentDescription = 2130772384;
        @AttrRes
        public static final int navigationIcon = 2130772383;
        @AttrRes
        public static final int navigationMode = 2130771972;
        /**
         * overlapAnchor (2130772131) and state_above_anchor (2130772132) are adjacent even though
         * their names are listed far apart.
         */
        @AttrRes
        public static final int overlapAnchor = 2130772131;
        /**
         * paddingStart (2130772385) comes before paddingEnd (2130772386). Both lie in the toolbar
         * run that ends with theme, backgroundTint and backgroundTintMode.
         */
        @AttrRes
        public static final int paddingEnd = 2130772386;
        @AttrRes
        public static final int paddingStart = 2130772385;
        @AttrRes
        public static final int panelBackground = 2130772343;
        @AttrRes
        public static final int panelMenuListTheme = 2130772345;
        @AttrRes
        public static final int panelMenuListWidth = 2130772344;
        @AttrRes
        public static final int popupMenuStyle = 2130772326;
        @AttrRes
        public static final int popupPromptView = 2130772240;
        @AttrRes
        public static final int popupTheme = 2130771995;
        @AttrRes
        public static final int popupWindowStyle = 2130772327;
        @AttrRes
        public static final int preserveIconSpacing = 2130772123;
        @AttrRes
        public static final int pressedTranslationZ = 2130772114;
        @AttrRes
        public static final int progressBarPadding = 2130771987;
        @AttrRes
        public static final int progressBarStyle = 2130771985;
        @AttrRes
        public static final int prompt = 2130772238;
        /**
         * All qrcv_ attributes fall in 2130772133 to 2130772163. qrcv_topOffset is the lowest and
         * qrcv_isOnlyDecodeScanBoxArea the highest, so qrcv_animTime, first in the listing, is the
         * fifteenth value, 2130772147.
         */
        @AttrRes
        public static final int qrcv_animTime = 2130772147;
        @AttrRes
        public static final int qrcv_barCodeTipText = 2130772152;
        @AttrRes
        public static final int qrcv_barcodeRectHeight = 2130772138;
        @AttrRes
        public static final int qrcv_borderColor = 2130772146;
        @AttrRes
        public static final int qrcv_borderSize = 2130772145;
        /**
         * qrcv_cornerSize (2130772134), qrcv_cornerLength (2130772135) and qrcv_cornerColor
         * (2130772136) run in an order opposite to the listing. qrcv_rectWidth (2130772137) and
         * qrcv_barcodeRectHeight (2130772138) follow them.
         */
        @AttrRes
        public static final int qrcv_cornerColor = 2130772136;
        @AttrRes
        public static final int qrcv_cornerLength = 2130772135;
        @AttrRes
        public static final int qrcv_cornerSize = 2130772134;
        @AttrRes
        public static final int qrcv_customGridScanLineDrawable = 2130772162;
        @AttrRes
        public static final int qrcv_customScanLineDrawable = 2130772144;
        @AttrRes
        public static final int qrcv_isBarcode = 2130772150;
        @AttrRes
        public static final int qrcv_isCenterVertical = 2130772148;
        @AttrRes
        public static final int qrcv_isOnlyDecodeScanBoxArea = 2130772163;
        @AttrRes
        public static final int qrcv_isScanLineReverse = 2130772160;
        @AttrRes
        public static final int qrcv_isShowDefaultGridScanLineDrawable = 2130772161;
        @AttrRes
        public static final int qrcv_isShowDefaultScanLineDrawable = 2130772143;
        @AttrRes
        public static final int qrcv_isShowTipBackground = 2130772158;
        @AttrRes
        public static final int qrcv_isShowTipTextAsSingleLine = 2130772157;
        @AttrRes
        public static final int qrcv_isTipTextBelowRect = 2130772155;
        /**
         * qrcv_maskColor (2130772139) is followed by the scan-line entries qrcv_scanLineSize,
         * qrcv_scanLineColor and qrcv_scanLineMargin (2130772140 to 2130772142).
         * qrcv_isShowDefaultScanLineDrawable and qrcv_customScanLineDrawable come next at
         * 2130772143 and 2130772144.
         */
        @AttrRes
        public static final int qrcv_maskColor = 2130772139;
        @AttrRes
        public static final int qrcv_qrCodeTipText = 2130772151;
        @AttrRes
        public static final int qrcv_rectWidth = 2130772137;
        @AttrRes
        public static final int qrcv_scanLineColor = 2130772141;
        @AttrRes
        public static final int qrcv_scanLineMargin = 2130772142;
        @AttrRes
        public static final int qrcv_scanLineSize = 2130772140;
        @AttrRes
        public static final int qrcv_tipBackgroundColor = 2130772159;
        /**
         * The tip-text attributes run qrcv_tipTextSize 2130772153, qrcv_tipTextColor 2130772154,
         * qrcv_isTipTextBelowRect 2130772155 and qrcv_tipTextMargin 2130772156. A boolean entry
         * therefore sits between the color and the margin.
         */
        @AttrRes
        public static final int qrcv_tipTextColor = 2130772154;
        @AttrRes
        public static final int qrcv_tipTextMargin = 2130772156;
        @AttrRes
        public static final int qrcv_tipTextSize = 2130772153;
        @AttrRes
        public static final int qrcv_toolbarHeight = 2130772149;
        @AttrRes
        public static final int qrcv_topOffset = 2130772133;
        @AttrRes
        public static final int queryBackground = 2130772216;
        @AttrRes
        public static final int queryHint = 2130772207;
        @AttrRes
        public static final int radioButtonStyle = 2130772369;
        @AttrRes
        public static final int ratingBarStyle = 2130772370;
        /**
         * resultNumColor (2130772192) and unitColor (2130772194) bracket unit (2130772193).
         * resultNumTextSize (2130772198) sits in a different part of the same scale run, next to
         * the stroke widths.
         */
        @AttrRes
        public static final int resultNumColor = 2130772192;
        @AttrRes
        public static final int resultNumTextSize = 2130772198;
        @AttrRes
        public static final int reverseLayout = 2130772166;
        @AttrRes
        public static final int rippleColor = 2130772112;
        /**
         * The riv_ attributes occupy 2130772168 to 2130772179. riv_corner_radius is the lowest,
         * followed by the four corners in the order top_left, top_right, bottom_left,
         * bottom_right, then border_width, border_color, mutate_background, oval and the three
         * tile modes.
         */
        @AttrRes
        public static final int riv_border_color = 2130772174;
        @AttrRes
        public static final int riv_border_width = 2130772173;
        @AttrRes
        public static final int riv_corner_radius = 2130772168;
        @AttrRes
        public static final int riv_corner_radius_bottom_left = 2130772171;
        @AttrRes
        public static final int riv_corner_radius_bottom_right = 2130772172;
        @AttrRes
        public static final int riv_corner_radius_top_left = 2130772169;
        @AttrRes
        public static final int riv_corner_radius_top_right = 2130772170;
        @AttrRes
        public static final int riv_mutate_background = 2130772175;
        @AttrRes
        public static final int riv_oval = 2130772176;
        @AttrRes
        public static final int riv_tile_mode = 2130772177;
        @AttrRes
        public static final int riv_tile_mode_x = 2130772178;
        @AttrRes
        public static final int riv_tile_mode_y = 2130772179;
        /**
         * rulerHeight (2130772180) opens the scale run and rulerToResultgap (2130772181) follows
         * it. scaleGap (2130772182) comes before scaleCount (2130772183), the reverse of the
         * listing.
         */
        @AttrRes
        public static final int rulerHeight = 2130772180;
        @AttrRes
        public static final int rulerToResultgap = 2130772181;
        @AttrRes
        public static final int scaleCount = 2130772183;
        @AttrRes
        public static final int scaleGap = 2130772182;
        @AttrRes
        public static final int scaleNumColor = 2130772191;
        /**
         * scaleNumTextSize (2130772199) is one above resultNumTextSize (2130772198) and one below
         * unitTextSize (2130772200). The three text sizes are consecutive even though they are
         * listed in three separate places.
         */
        @AttrRes
        public static final int scaleNumTextSize = 2130772199;
        @AttrRes
        public static final int searchHintIcon = 2130772212;
        @AttrRes
        public static final int searchIcon = 2130772211;
        @AttrRes
        public static final int searchViewStyle = 2130772333;
        @AttrRes
        public static final int selectableItemBackground = 2130772318;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130772319;
        /**
         * showAsAction (2130772119) and showDividers (2130772117) are two values apart, with
         * dividerPadding (2130772118) between them. measureWithLargestChild (2130772116) is
         * directly below.
         */
        @AttrRes
        public static final int showAsAction = 2130772119;
        @AttrRes
        public static final int showDividers = 2130772117;
        @AttrRes
        public static final int showScaleResult = 2130772201;
        @AttrRes
        public static final int showText = 2130772248;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130772002;
        /**
         * All slide_ attributes fall in 2130772052 to 2130772062. slide_text_color is the lowest,
         * then slide_text_size_normal, slide_text_size_selected, the two text colors, the footer
         * line height and footer color, slide_round, slide_item_width, slide_caterpillar and
         * slide_count.
         */
        @AttrRes
        public static final int slide_caterpillar = 2130772061;
        @AttrRes
        public static final int slide_count = 2130772062;
        @AttrRes
        public static final int slide_footer_color = 2130772058;
        @AttrRes
        public static final int slide_footer_line_height = 2130772057;
        @AttrRes
        public static final int slide_item_width = 2130772060;
        @AttrRes
        public static final int slide_round = 2130772059;
        @AttrRes
        public static final int slide_text_color = 2130772052;
        @AttrRes
        public static final int slide_text_color_normal = 2130772055;
        @AttrRes
        public static final int slide_text_color_selected = 2130772056;
        @AttrRes
        public static final int slide_text_size_normal = 2130772053;
        @AttrRes
        public static final int slide_text_size_selected = 2130772054;
        /**
         * smallScaleColor (2130772188), midScaleColor (2130772189) and largeScaleColor
         * (2130772190) rise from small to large. The matching strokes, smallScaleStroke to
         * largeScaleStroke, do the same at 2130772195 to 2130772197.
         */
        @AttrRes
        public static final int smallScaleColor = 2130772188;
        @AttrRes
        public static final int smallScaleStroke = 2130772195;
        @AttrRes
        public static final int spanCount = 2130772165;
        @AttrRes
        public static final int spinBars = 2130772105;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130772313;
        @AttrRes
        public static final int spinnerMode = 2130772239;
        @AttrRes
        public static final int spinnerStyle = 2130772371;
        @AttrRes
        public static final int splitTrack = 2130772247;
        /**
         * All srb_ attributes fall in 2130772218 to 2130772236. srb_borderColor is the lowest and
         * srb_gravity the highest; srb_backgroundColor, listed first, is the third value,
         * 2130772220.
         */
        @AttrRes
        public static final int srb_backgroundColor = 2130772220;
        @AttrRes
        public static final int srb_borderColor = 2130772218;
        @AttrRes
        public static final int srb_drawBorderEnabled = 2130772235;
        @AttrRes
        public static final int srb_fillColor = 2130772219;
        @AttrRes
        public static final int srb_gravity = 2130772236;
        @AttrRes
        public static final int srb_isIndicator = 2130772232;
        @AttrRes
        public static final int srb_maxStarSize = 2130772228;
        /**
         * srb_numberOfStars (2130772226), srb_starSize (2130772227), srb_maxStarSize (2130772228)
         * and srb_starsSeparation (2130772229) are consecutive. They follow the four pressed-color
         * entries that end at srb_pressedStarBackgroundColor (2130772225).
         */
        @AttrRes
        public static final int srb_numberOfStars = 2130772226;
        @AttrRes
        public static final int srb_pressedBackgroundColor = 2130772224;
        @AttrRes
        public static final int srb_pressedBorderColor = 2130772222;
        @AttrRes
        public static final int srb_pressedFillColor = 2130772223;
        @AttrRes
        public static final int srb_pressedStarBackgroundColor = 2130772225;
        /**
         * srb_rating (2130772233) lies between srb_isIndicator (2130772232) and srb_stepSize
         * (2130772234). srb_drawBorderEnabled then sits at 2130772235, just below srb_gravity.
         */
        @AttrRes
        public static final int srb_rating = 2130772233;
        @AttrRes
        public static final int srb_starBackgroundColor = 2130772221;
        @AttrRes
        public static final int srb_starBorderWidth = 2130772230;
        @AttrRes
        public static final int srb_starCornerRadius = 2130772231;
        @AttrRes
        public static final int srb_starSize = 2130772227;
        @AttrRes
        public static final int srb_starsSeparation = 2130772229;
        @AttrRes
        public static final int srb_stepSize = 2130772234;
        @AttrRes
        public static final int stackFromEnd = 2130772167;
        @AttrRes
        public static final int state_above_anchor = 2130772132;
        @AttrRes
        public static final int statusBarBackground = 2130772099;
        @AttrRes
        public static final int statusBarScrim = 2130772096;
        @AttrRes
        public static final int submitBackground = 2130772217;
        @AttrRes
        public static final int subtitle = 2130771974;
        @AttrRes
        public static final int subtitleTextAppearance = 2130772374;
        @AttrRes
        public static final int subtitleTextStyle = 2130771976;
        @AttrRes
        public static final int suggestionRowLayout = 2130772215;
        /**
         * switchMinWidth (2130772245) and switchPadding (2130772246) come after
         * switchTextAppearance (2130772244) and before splitTrack (2130772247). switchStyle,
         * however, is far off at 2130772372 in the widget-style run.
         */
        @AttrRes
        public static final int switchMinWidth = 2130772245;
        @AttrRes
        public static final int switchPadding = 2130772246;
        @AttrRes
        public static final int switchStyle = 2130772372;
        @AttrRes
        public static final int switchTextAppearance = 2130772244;
        /**
         * The tab attributes occupy 2130772249 to 2130772264. tabIndicatorColor is the lowest and
         * tabPadding the highest, so tabBackground, first in the listing, is the fourth value,
         * 2130772252.
         */
        @AttrRes
        public static final int tabBackground = 2130772252;
        @AttrRes
        public static final int tabContentStart = 2130772251;
        @AttrRes
        public static final int tabGravity = 2130772254;
        @AttrRes
        public static final int tabIndicatorColor = 2130772249;
        @AttrRes
        public static final int tabIndicatorHeight = 2130772250;
        @AttrRes
        public static final int tabMaxWidth = 2130772256;
        @AttrRes
        public static final int tabMinWidth = 2130772255;
        /**
         * R2.id.tabMode (2131623950) is a separate view id with the same name.
         */
        @AttrRes
        public static final int tabMode = 2130772253;
        @AttrRes
        public static final int tabPadding = 2130772264;
        @AttrRes
        public static final int tabPaddingBottom = 2130772263;
        @AttrRes
        public static final int tabPaddingEnd = 2130772262;
        /**
         * The four tab paddings run Start 2130772260, Top 2130772261, End 2130772262 and Bottom
         * 2130772263, and the plain tabPadding comes last at 2130772264. This differs from
         * contentPadding in the card block, where the plain entry comes first.
         */
        @AttrRes
        public static final int tabPaddingStart = 2130772260;
        @AttrRes
        public static final int tabPaddingTop = 2130772261;
        @AttrRes
        public static final int tabSelectedTextColor = 2130772259;
        @AttrRes
        public static final int tabTextAppearance = 2130772257;
        @AttrRes
        public static final int tabTextColor = 2130772258;
        /**
         * textAllCaps is 2130772006, directly below bsb_min. The other text-related attributes lie
         * much higher, from textAppearanceSearchResultTitle at 2130772330 upward.
         */
        @AttrRes
        public static final int textAllCaps = 2130772006;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130772306;
        @AttrRes
        public static final int textAppearanceListItem = 2130772341;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130772342;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130772331;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130772330;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130772307;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130772359;
        @AttrRes
        public static final int textColorSearchUrl = 2130772332;
        /**
         * theme (2130772387) is the third-highest attribute value, below backgroundTint and
         * backgroundTintMode. The unrelated themes actionBarTheme, dialogTheme and
         * alertDialogTheme lie in the 2130772286 to 2130772358 span.
         */
        @AttrRes
        public static final int theme = 2130772387;
        /**
         * thickness (2130772111) closes the bar-drawing run that starts at color (2130772104). In
         * that run barSize (2130772110) comes directly before it.
         */
        @AttrRes
        public static final int thickness = 2130772111;
        @AttrRes
        public static final int thumbTextPadding = 2130772243;
        /**
         * R2.id.title (2131624013) is a separate view id with the same name.
         */
        @AttrRes
        public static final int title = 2130771971;
        @AttrRes
        public static final int titleMarginBottom = 2130772379;
        @AttrRes
        public static final int titleMarginEnd = 2130772377;
        @AttrRes
        public static final int titleMarginStart = 2130772376;
        @AttrRes
        public static final int titleMarginTop = 2130772378;
        @AttrRes
        public static final int titleMargins = 2130772375;
        @AttrRes
        public static final int titleTextAppearance = 2130772373;
        @AttrRes
        public static final int titleTextStyle = 2130771975;
        @AttrRes
        public static final int toolbarId = 2130772097;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130772325;
        @AttrRes
        public static final int toolbarStyle = 2130772324;
        @AttrRes
        public static final int topBottomBarArrowSize = 2130772108;
        /**
         * track (2130772242) opens the switch run, followed by thumbTextPadding,
         * switchTextAppearance, switchMinWidth, switchPadding, splitTrack and showText up to
         * 2130772248.
         */
        @AttrRes
        public static final int track = 2130772242;
        @AttrRes
        public static final int unit = 2130772193;
        @AttrRes
        public static final int unitColor = 2130772194;
        @AttrRes
        public static final int unitTextSize = 2130772200;
        @AttrRes
        public static final int voiceIcon = 2130772213;
        /**
         * Every wheel_ attribute falls in 2130772067 to 2130772085, and the three whell_ entries
         * lie inside that same run. wheel_max_process is the lowest value and
         * wheel_scroll_only_one_circle the highest, so wheel_can_touch, first in the listing, is
         * 2130772084.
         */
        @AttrRes
        public static final int wheel_can_touch = 2130772084;
        @AttrRes
        public static final int wheel_cur_process = 2130772068;
        @AttrRes
        public static final int wheel_has_cache = 2130772083;
        /**
         * wheel_has_pointer_shadow (2130772076), wheel_has_wheel_shadow (2130772077) and
         * wheel_pointer_shadow_radius (2130772078) are consecutive. wheel_shadow_radius sits four
         * above, at 2130772082, after the three whell_ values.
         */
        @AttrRes
        public static final int wheel_has_pointer_shadow = 2130772076;
        @AttrRes
        public static final int wheel_has_wheel_shadow = 2130772077;
        @AttrRes
        public static final int wheel_max_process = 2130772067;
        @AttrRes
        public static final int wheel_pointer_color = 2130772074;
        @AttrRes
        public static final int wheel_pointer_radius = 2130772075;
        @AttrRes
        public static final int wheel_pointer_shadow_radius = 2130772078;
        @AttrRes
        public static final int wheel_reached_color = 2130772069;
        @AttrRes
        public static final int wheel_reached_has_corner_round = 2130772071;
        @AttrRes
        public static final int wheel_reached_width = 2130772070;
        @AttrRes
        public static final int wheel_scroll_only_one_circle = 2130772085;
        @AttrRes
        public static final int wheel_shadow_radius = 2130772082;
        @AttrRes
        public static final int wheel_unreached_color = 2130772072;
        @AttrRes
        public static final int wheel_unreached_width = 2130772073;
        /**
         * The whell_ names hold 2130772079 to 2130772081. They lie between
         * wheel_pointer_shadow_radius (2130772078) and wheel_shadow_radius (2130772082), so a
         * search for wheel_ in the listing will not turn them up even though they sit inside that
         * value run.
         */
        @AttrRes
        public static final int whell_has_pointer_blurmaskfilter = 2130772079;
        @AttrRes
        public static final int whell_pointer_blurmaskfilter_radius = 2130772080;
        @AttrRes
        public static final int whell_pointer_blurmaskfilter_style = 2130772081;
        /**
         * The window attributes run from windowActionBar 2130772268 to windowMinWidthMinor
         * 2130772277. windowNoTitle comes second at 2130772269, and the fixed sizes go WidthMajor,
         * HeightMinor, WidthMinor, HeightMajor.
         */
        @AttrRes
        public static final int windowActionBar = 2130772268;
        @AttrRes
        public static final int windowActionBarOverlay = 2130772270;
        @AttrRes
        public static final int windowActionModeOverlay = 2130772271;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130772275;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130772273;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130772272;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130772274;
        @AttrRes
        public static final int windowMinWidthMajor = 2130772276;
        @AttrRes
        public static final int windowMinWidthMinor = 2130772277;
        @AttrRes
        public static final int windowNoTitle = 2130772269;
    }

    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131427330;
        /**
         * abc_action_bar_embed_tabs_pre_jb (2131427328) is the lowest boolean value, two below
         * abc_action_bar_embed_tabs (2131427330), even though it is listed second. The two are
         * separate resources, so reading one never yields the other.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131427328;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131427331;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131427332;
        /**
         * abc_config_allowActionMenuItemTextWithIcon (2131427329) falls between the two embed_tabs
         * entries by value. The remaining three config flags take 2131427332 to 2131427334 in
         * listing order.
         */
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131427329;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131427333;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131427334;
    }

    public static final class color {
        @ColorRes
        public static final int BBBCBC = 2131558400;
        @ColorRes
        public static final int D6D7D7 = 2131558401;
        /**
         * abc_background_cache_hint_selector_material_dark (2131558514) opens the second color
         * run. The values listed before and after it, BBBCBC and
         * abc_input_method_navigation_guard, are at the very start of the first run, so the
         * listing position says nothing about the value.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131558514;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131558515;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131558402;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131558516;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131558517;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131558518;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131558519;
        /**
         * abc_search_url_text is 2131558520, in the second run. Its listed neighbours
         * abc_search_url_text_normal, _pressed and _selected are 2131558403 to 2131558405, so this
         * id and the three suffixed ones are separate resources that are not numbered together.
         */
        @ColorRes
        public static final int abc_search_url_text = 2131558520;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131558403;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131558404;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131558405;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131558521;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131558522;
        @ColorRes
        public static final int accent_material_dark = 2131558406;
        @ColorRes
        public static final int accent_material_light = 2131558407;
        @ColorRes
        public static final int all_dept_dept_lay_normal = 2131558408;
        @ColorRes
        public static final int back = 2131558409;
        @ColorRes
        public static final int background_floating_material_dark = 2131558410;
        @ColorRes
        public static final int background_floating_material_light = 2131558411;
        @ColorRes
        public static final int background_material_dark = 2131558412;
        @ColorRes
        public static final int background_material_light = 2131558413;
        @ColorRes
        public static final int badge = 2131558414;
        @ColorRes
        public static final int black = 2131558415;
        @ColorRes
        public static final int body_press = 2131558416;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131558417;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131558418;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131558419;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131558420;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131558421;
        @ColorRes
        public static final int bright_foreground_material_light = 2131558422;
        /**
         * R2.id.btn_confirm (2131624118) has the same name but is a view id. Only the nested
         * class in the reference tells them apart.
         */
        @ColorRes
        public static final int btn_confirm = 2131558423;
        @ColorRes
        public static final int btn_confirm_press = 2131558424;
        @ColorRes
        public static final int btn_primary = 2131558425;
        @ColorRes
        public static final int btn_primary_press = 2131558426;
        @ColorRes
        public static final int button_material_dark = 2131558427;
        @ColorRes
        public static final int button_material_light = 2131558428;
        @ColorRes
        public static final int button_textColor = 2131558429;
        @ColorRes
        public static final int cardview_dark_background = 2131558430;
        @ColorRes
        public static final int cardview_light_background = 2131558431;
        @ColorRes
        public static final int cardview_shadow_end_color = 2131558432;
        @ColorRes
        public static final int cardview_shadow_start_color = 2131558433;
        @ColorRes
        public static final int check_button_stroke = 2131558434;
        /**
         * colorAccent, colorPrimary, colorPrimaryDark and colorPrimaryDark_main are consecutive at
         * 2131558435 to 2131558438. They do not share numbers with the attribute fields of the
         * same names in R2.attr.
         */
        @ColorRes
        public static final int colorAccent = 2131558435;
        @ColorRes
        public static final int colorPrimary = 2131558436;
        @ColorRes
        public static final int colorPrimaryDark = 2131558437;
        @ColorRes
        public static final int colorPrimaryDark_main = 2131558438;
        @ColorRes
        public static final int corner_stroke = 2131558439;
        @ColorRes
        public static final int cutoffline = 2131558440;
        @ColorRes
        public static final int def_pointer_color = 2131558441;
        @ColorRes
        public static final int def_reached_color = 2131558442;
        @ColorRes
        public static final int def_wheel_color = 2131558443;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131558444;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131558445;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131558446;
        @ColorRes
        public static final int dim_foreground_material_light = 2131558447;
        @ColorRes
        public static final int error_color = 2131558448;
        @ColorRes
        public static final int fab_stroke_end_inner_color = 2131558449;
        @ColorRes
        public static final int fab_stroke_end_outer_color = 2131558450;
        @ColorRes
        public static final int fab_stroke_top_inner_color = 2131558451;
        @ColorRes
        public static final int fab_stroke_top_outer_color = 2131558452;
        /**
         * followup_list_read (2131558453) and followup_list_unread (2131558454) are one apart. A
         * caller that picks between them with a flag must name both ids directly, because the
         * order of the numbers carries no meaning here.
         */
        @ColorRes
        public static final int followup_list_read = 2131558453;
        @ColorRes
        public static final int followup_list_unread = 2131558454;
        @ColorRes
        public static final int golden_stars = 2131558455;
        @ColorRes
        public static final int highlight_textColor = 2131558456;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131558457;
        @ColorRes
        public static final int highlighted_text_material_light = 2131558458;
        @ColorRes
        public static final int hint_foreground_material_dark = 2131558459;
        @ColorRes
        public static final int hint_foreground_material_light = 2131558460;
        @ColorRes
        public static final int info_back = 2131558461;
        @ColorRes
        public static final int layNormalColor = 2131558462;
        @ColorRes
        public static final int lay_press = 2131558463;
        @ColorRes
        public static final int link_text_material_dark = 2131558464;
        @ColorRes
        public static final int link_text_material_light = 2131558465;
        @ColorRes
        public static final int main_page_cyrle = 2131558466;
        @ColorRes
        public static final int main_tab_text_color_checked = 2131558467;
        @ColorRes
        public static final int main_tab_text_color_unchecked = 2131558468;
        @ColorRes
        public static final int material_blue_grey_800 = 2131558469;
        @ColorRes
        public static final int material_blue_grey_900 = 2131558470;
        @ColorRes
        public static final int material_blue_grey_950 = 2131558471;
        @ColorRes
        public static final int material_deep_teal_200 = 2131558472;
        @ColorRes
        public static final int material_deep_teal_500 = 2131558473;
        @ColorRes
        public static final int medical_record_cycle_number_back = 2131558474;
        /**
         * mis_actionbar_color (2131558475) is in the first color run. mis_default_text_color and
         * mis_folder_text_color (2131558523 and 2131558524) are in the second, so the three mis_
         * colors do not form one block.
         */
        @ColorRes
        public static final int mis_actionbar_color = 2131558475;
        @ColorRes
        public static final int mis_default_text_color = 2131558523;
        @ColorRes
        public static final int mis_folder_text_color = 2131558524;
        @ColorRes
        public static final int order_progress_dot_normal = 2131558476;
        @ColorRes
        public static final int order_progress_dot_selected = 2131558477;
        @ColorRes
        public static final int primary_dark_material_dark = 2131558478;
        @ColorRes
        public static final int primary_dark_material_light = 2131558479;
        @ColorRes
        public static final int primary_material_dark = 2131558480;
        @ColorRes
        public static final int primary_material_light = 2131558481;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131558482;
        @ColorRes
        public static final int primary_text_default_material_light = 2131558483;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131558484;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131558485;
        @ColorRes
        public static final int ripple_material_dark = 2131558486;
        @ColorRes
        public static final int ripple_material_light = 2131558487;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131558488;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131558489;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131558490;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131558491;
        @ColorRes
        public static final int shadow_end_color = 2131558492;
        @ColorRes
        public static final int shadow_mid_color = 2131558493;
        @ColorRes
        public static final int shadow_start_color = 2131558494;
        @ColorRes
        public static final int snackbar_background_color = 2131558495;
        @ColorRes
        public static final int split_layout = 2131558496;
        @ColorRes
        public static final int subhead_textColor = 2131558497;
        /**
         * switch_thumb_disabled_material_dark and _light (2131558498 and 2131558499) and
         * switch_thumb_normal_material_dark and _light (2131558500 and 2131558501) lie in the
         * first run. switch_thumb_material_dark and _light (2131558525 and 2131558526) are the two
         * highest color values.
         */
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131558498;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131558499;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131558525;
        @ColorRes
        public static final int switch_thumb_material_light = 2131558526;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131558500;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131558501;
        @ColorRes
        public static final int template_question_complete_normal = 2131558502;
        @ColorRes
        public static final int template_question_complete_press = 2131558503;
        @ColorRes
        public static final int template_question_first = 2131558504;
        @ColorRes
        public static final int template_question_normal = 2131558505;
        @ColorRes
        public static final int template_question_press = 2131558506;
        /**
         * textColor, textColor2 and textColor3 hold 2131558507 to 2131558509 in that order. The
         * digit suffix therefore happens to match the step from textColor, but only because these
         * three names sort next to each other.
         */
        @ColorRes
        public static final int textColor = 2131558507;
        @ColorRes
        public static final int textColor2 = 2131558508;
        @ColorRes
        public static final int textColor3 = 2131558509;
        @ColorRes
        public static final int title_textColor = 2131558510;
        @ColorRes
        public static final int translucent = 2131558511;
        @ColorRes
        public static final int transparent = 2131558512;
        /**
         * white (2131558513) closes the first color run. The next color value, 2131558514, belongs
         * to abc_background_cache_hint_selector_material_dark.
         */
        @ColorRes
        public static final int white = 2131558513;
    }

    public static final class dimen {
        /**
         * abc_action_bar_content_inset_material is 2131296772, while
         * abc_action_bar_default_height_material, listed second, is 2131296758. The abc_
         * dimensions are split between an early block that starts at 2131296758 and a later
         * name-ordered block that starts at 2131296785.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131296772;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131296758;
        @DimenRes
        public static final int abc_action_bar_default_padding_material = 2131296759;
        /**
         * abc_action_bar_icon_vertical_padding_material (2131296785) starts a run that climbs with
         * the names up to title_subhead_text at 2131296904. It skips the names that already took
         * values between 2131296758 and 2131296784.
         */
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131296785;
        @DimenRes
        public static final int abc_action_bar_navigation_padding_start_material = 2131296773;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131296774;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131296786;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131296760;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131296787;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131296788;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296789;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131296790;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131296791;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131296792;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131296793;
        /**
         * abc_alert_dialog_button_bar_height holds 2131296256, the lowest dimension value, one
         * below dimen_100_dip. No other dimension sits in that place.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131296256;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131296794;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131296795;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131296796;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131296797;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131296763;
        @DimenRes
        public static final int abc_control_corner_material = 2131296798;
        @DimenRes
        public static final int abc_control_inset_material = 2131296799;
        @DimenRes
        public static final int abc_control_padding_material = 2131296800;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 2131296801;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131296802;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131296803;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131296804;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131296805;
        /**
         * abc_disabled_alpha_material_dark and _light (2131296806 and 2131296807) are separate
         * from disabled_alpha_material_dark and _light (2131296849 and 2131296850). The two pairs
         * differ only in the abc_ prefix and do not share values.
         */
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131296806;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131296807;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131296808;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131296809;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131296810;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131296811;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131296812;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131296813;
        @DimenRes
        public static final int abc_floating_window_z = 2131296814;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131296815;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131296816;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131296817;
        @DimenRes
        public static final int abc_search_view_text_min_width = 2131296764;
        @DimenRes
        public static final int abc_switch_padding = 2131296782;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131296818;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131296819;
        @DimenRes
        public static final int abc_text_size_button_material = 2131296820;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131296821;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131296822;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131296823;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131296824;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131296825;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131296826;
        @DimenRes
        public static final int abc_text_size_large_material = 2131296827;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131296828;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131296829;
        @DimenRes
        public static final int abc_text_size_small_material = 2131296830;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131296831;
        /**
         * abc_text_size_subtitle_material_toolbar (2131296761) and
         * abc_text_size_title_material_toolbar (2131296762) are in the early block.
         * abc_text_size_title_material, without the _toolbar suffix, is 2131296832 in the later
         * block.
         */
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131296761;
        @DimenRes
        public static final int abc_text_size_title_material = 2131296832;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131296762;
        @DimenRes
        public static final int activity_horizontal_margin = 2131296784;
        @DimenRes
        public static final int activity_vertical_margin = 2131296833;
        @DimenRes
        public static final int appbar_elevation = 2131296834;
        @DimenRes
        public static final int blood_suger_cirle_height = 2131296835;
        @DimenRes
        public static final int blood_suger_cirle_height1 = 2131296836;
        @DimenRes
        public static final int blood_suger_cirleseekbar_width = 2131296837;
        @DimenRes
        public static final int button_layout_margin = 2131296838;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 2131296839;
        @DimenRes
        public static final int cardview_default_elevation = 2131296840;
        @DimenRes
        public static final int cardview_default_radius = 2131296841;
        @DimenRes
        public static final int chat_textview_lineSpacingMultiplier = 2131296842;
        @DimenRes
        public static final int choice_image_layout_margen = 2131296843;
        @DimenRes
        public static final int def_point_blurmaskfilter_radius = 2131296844;
        @DimenRes
        public static final int def_shadow_offset = 2131296845;
        @DimenRes
        public static final int def_shadow_radius = 2131296846;
        @DimenRes
        public static final int def_wheel_width = 2131296847;
        @DimenRes
        public static final int delete_image_margen = 2131296848;
        /**
         * dialog_fixed_height_major, height_minor, width_major and width_minor take 2131296765 to
         * 2131296768 in listing order. The mis_ sizes follow directly at 2131296769 to 2131296771.
         */
        @DimenRes
        public static final int dialog_fixed_height_major = 2131296765;
        @DimenRes
        public static final int dialog_fixed_height_minor = 2131296766;
        @DimenRes
        public static final int dialog_fixed_width_major = 2131296767;
        @DimenRes
        public static final int dialog_fixed_width_minor = 2131296768;
        /**
         * The dimen_N_dip entries take 2131296257 to 2131296756, assigned in the string order of
         * their names rather than by N. So dimen_100_dip is 2131296257, dimen_101_dip is
         * 2131296258, and no formula turns N into an id.
         */
        @DimenRes
        public static final int dimen_100_dip = 2131296257;
        @DimenRes
        public static final int dimen_101_dip = 2131296258;
        @DimenRes
        public static final int dimen_102_dip = 2131296259;
        @DimenRes
        public static final int dimen_103_dip = 2131296260;
        @DimenRes
        public static final int dimen_104_dip = 2131296261;
        @DimenRes
        public static final int dimen_105_dip = 2131296262;
        @DimenRes
        public static final int dimen_106_dip = 2131296263;
        @DimenRes
        public static final int dimen_107_dip = 2131296264;
        @DimenRes
        public static final int dimen_108_dip = 2131296265;
        @DimenRes
        public static final int dimen_109_dip = 2131296266;
        /**
         * dimen_10_dip is 2131296267, after dimen_109_dip (2131296266) and before dimen_110_dip
         * (2131296268). In ASCII the underscore follows the digits, so "10_" sorts after "109".
         */
        @DimenRes
        public static final int dimen_10_dip = 2131296267;
        @DimenRes
        public static final int dimen_110_dip = 2131296268;
        @DimenRes
        public static final int dimen_111_dip = 2131296269;
        @DimenRes
        public static final int dimen_112_dip = 2131296270;
        @DimenRes
        public static final int dimen_113_dip = 2131296271;
        @DimenRes
        public static final int dimen_114_dip = 2131296272;
        @DimenRes
        public static final int dimen_115_dip = 2131296273;
        @DimenRes
        public static final int dimen_116_dip = 2131296274;
        @DimenRes
        public static final int dimen_117_dip = 2131296275;
        @DimenRes
        public static final int dimen_118_dip = 2131296276;
        @DimenRes
        public static final int dimen_119_dip = 2131296277;
        @DimenRes
        public static final int dimen_11_dip = 2131296278;
        @DimenRes
        public static final int dimen_120_dip = 2131296279;
        @DimenRes
        public static final int dimen_121_dip = 2131296280;
        @DimenRes
        public static final int dimen_122_dip = 2131296281;
        @DimenRes
        public static final int dimen_123_dip = 2131296282;
        @DimenRes
        public static final int dimen_124_dip = 2131296283;
        @DimenRes
        public static final int dimen_125_dip = 2131296284;
        @DimenRes
        public static final int dimen_126_dip = 2131296285;
        @DimenRes
        public static final int dimen_127_dip = 2131296286;
        @DimenRes
        public static final int dimen_128_dip = 2131296287;
        @DimenRes
        public static final int dimen_129_dip = 2131296288;
        @DimenRes
        public static final int dimen_12_dip = 2131296289;
        @DimenRes
        public static final int dimen_130_dip = 2131296290;
        @DimenRes
        public static final int dimen_131_dip = 2131296291;
        @DimenRes
        public static final int dimen_132_dip = 2131296292;
        @DimenRes
        public static final int dimen_133_dip = 2131296293;
        @DimenRes
        public static final int dimen_134_dip = 2131296294;
        @DimenRes
        public static final int dimen_135_dip = 2131296295;
        @DimenRes
        public static final int dimen_136_dip = 2131296296;
        @DimenRes
        public static final int dimen_137_dip = 2131296297;
        @DimenRes
        public static final int dimen_138_dip = 2131296298;
        @DimenRes
        public static final int dimen_139_dip = 2131296299;
        @DimenRes
        public static final int dimen_13_dip = 2131296300;
        @DimenRes
        public static final int dimen_140_dip = 2131296301;
        @DimenRes
        public static final int dimen_141_dip = 2131296302;
        @DimenRes
        public static final int dimen_142_dip = 2131296303;
        @DimenRes
        public static final int dimen_143_dip = 2131296304;
        @DimenRes
        public static final int dimen_144_dip = 2131296305;
        @DimenRes
        public static final int dimen_145_dip = 2131296306;
        @DimenRes
        public static final int dimen_146_dip = 2131296307;
        @DimenRes
        public static final int dimen_147_dip = 2131296308;
        @DimenRes
        public static final int dimen_148_dip = 2131296309;
        @DimenRes
        public static final int dimen_149_dip = 2131296310;
        @DimenRes
        public static final int dimen_14_dip = 2131296311;
        @DimenRes
        public static final int dimen_150_dip = 2131296312;
        @DimenRes
        public static final int dimen_151_dip = 2131296313;
        @DimenRes
        public static final int dimen_152_dip = 2131296314;
        @DimenRes
        public static final int dimen_153_dip = 2131296315;
        @DimenRes
        public static final int dimen_154_dip = 2131296316;
        @DimenRes
        public static final int dimen_155_dip = 2131296317;
        @DimenRes
        public static final int dimen_156_dip = 2131296318;
        @DimenRes
        public static final int dimen_157_dip = 2131296319;
        @DimenRes
        public static final int dimen_158_dip = 2131296320;
        @DimenRes
        public static final int dimen_159_dip = 2131296321;
        @DimenRes
        public static final int dimen_15_dip = 2131296322;
        @DimenRes
        public static final int dimen_160_dip = 2131296323;
        @DimenRes
        public static final int dimen_161_dip = 2131296324;
        @DimenRes
        public static final int dimen_162_dip = 2131296325;
        @DimenRes
        public static final int dimen_163_dip = 2131296326;
        @DimenRes
        public static final int dimen_164_dip = 2131296327;
        @DimenRes
        public static final int dimen_165_dip = 2131296328;
        @DimenRes
        public static final int dimen_166_dip = 2131296329;
        @DimenRes
        public static final int dimen_167_dip = 2131296330;
        @DimenRes
        public static final int dimen_168_dip = 2131296331;
        @DimenRes
        public static final int dimen_169_dip = 2131296332;
        @DimenRes
        public static final int dimen_16_dip = 2131296333;
        @DimenRes
        public static final int dimen_170_dip = 2131296334;
        @DimenRes
        public static final int dimen_171_dip = 2131296335;
        @DimenRes
        public static final int dimen_172_dip = 2131296336;
        @DimenRes
        public static final int dimen_173_dip = 2131296337;
        @DimenRes
        public static final int dimen_174_dip = 2131296338;
        @DimenRes
        public static final int dimen_175_dip = 2131296339;
        @DimenRes
        public static final int dimen_176_dip = 2131296340;
        @DimenRes
        public static final int dimen_177_dip = 2131296341;
        @DimenRes
        public static final int dimen_178_dip = 2131296342;
        @DimenRes
        public static final int dimen_179_dip = 2131296343;
        @DimenRes
        public static final int dimen_17_dip = 2131296344;
        @DimenRes
        public static final int dimen_180_dip = 2131296345;
        @DimenRes
        public static final int dimen_181_dip = 2131296346;
        @DimenRes
        public static final int dimen_182_dip = 2131296347;
        @DimenRes
        public static final int dimen_183_dip = 2131296348;
        @DimenRes
        public static final int dimen_184_dip = 2131296349;
        @DimenRes
        public static final int dimen_185_dip = 2131296350;
        @DimenRes
        public static final int dimen_186_dip = 2131296351;
        @DimenRes
        public static final int dimen_187_dip = 2131296352;
        @DimenRes
        public static final int dimen_188_dip = 2131296353;
        @DimenRes
        public static final int dimen_189_dip = 2131296354;
        @DimenRes
        public static final int dimen_18_dip = 2131296355;
        @DimenRes
        public static final int dimen_190_dip = 2131296356;
        @DimenRes
        public static final int dimen_191_dip = 2131296357;
        @DimenRes
        public static final int dimen_192_dip = 2131296358;
        @DimenRes
        public static final int dimen_193_dip = 2131296359;
        @DimenRes
        public static final int dimen_194_dip = 2131296360;
        @DimenRes
        public static final int dimen_195_dip = 2131296361;
        @DimenRes
        public static final int dimen_196_dip = 2131296362;
        @DimenRes
        public static final int dimen_197_dip = 2131296363;
        @DimenRes
        public static final int dimen_198_dip = 2131296364;
        @DimenRes
        public static final int dimen_199_dip = 2131296365;
        @DimenRes
        public static final int dimen_19_dip = 2131296366;
        /**
         * dimen_1_dip is 2131296367, squeezed between dimen_19_dip (2131296366) and dimen_200_dip
         * (2131296368). Stepping from dimen_1_dip by one therefore reaches dimen_200_dip, not
         * dimen_2_dip.
         */
        @DimenRes
        public static final int dimen_1_dip = 2131296367;
        @DimenRes
        public static final int dimen_200_dip = 2131296368;
        @DimenRes
        public static final int dimen_201_dip = 2131296369;
        @DimenRes
        public static final int dimen_202_dip = 2131296370;
        @DimenRes
        public static final int dimen_203_dip = 2131296371;
        @DimenRes
        public static final int dimen_204_dip = 2131296372;
        @DimenRes
        public static final int dimen_205_dip = 2131296373;
        @DimenRes
        public static final int dimen_206_dip = 2131296374;
        @DimenRes
        public static final int dimen_207_dip = 2131296375;
        @DimenRes
        public static final int dimen_208_dip = 2131296376;
        @DimenRes
        public static final int dimen_209_dip = 2131296377;
        @DimenRes
        public static final int dimen_20_dip = 2131296378;
        @DimenRes
        public static final int dimen_210_dip = 2131296379;
        @DimenRes
        public static final int dimen_211_dip = 2131296380;
        @DimenRes
        public static final int dimen_212_dip = 2131296381;
        @DimenRes
        public static final int dimen_213_dip = 2131296382;
        @DimenRes
        public static final int dimen_214_dip = 2131296383;
        @DimenRes
        public static final int dimen_215_dip = 2131296384;
        @DimenRes
        public static final int dimen_216_dip = 2131296385;
        @DimenRes
        public static final int dimen_217_dip = 2131296386;
        @DimenRes
        public static final int dimen_218_dip = 2131296387;
        @DimenRes
        public static final int dimen_219_dip = 2131296388;
        @DimenRes
        public static final int dimen_21_dip = 2131296389;
        @DimenRes
        public static final int dimen_220_dip = 2131296390;
        @DimenRes
        public static final int dimen_221_dip = 2131296391;
        @DimenRes
        public static final int dimen_222_dip = 2131296392;
        @DimenRes
        public static final int dimen_223_dip = 2131296393;
        @DimenRes
        public static final int dimen_224_dip = 2131296394;
        @DimenRes
        public static final int dimen_225_dip = 2131296395;
        @DimenRes
        public static final int dimen_226_dip = 2131296396;
        @DimenRes
        public static final int dimen_227_dip = 2131296397;
        @DimenRes
        public static final int dimen_228_dip = 2131296398;
        @DimenRes
        public static final int dimen_229_dip = 2131296399;
        @DimenRes
        public static final int dimen_22_dip = 2131296400;
        @DimenRes
        public static final int dimen_230_dip = 2131296401;
        @DimenRes
        public static final int dimen_231_dip = 2131296402;
        @DimenRes
        public static final int dimen_232_dip = 2131296403;
        @DimenRes
        public static final int dimen_233_dip = 2131296404;
        @DimenRes
        public static final int dimen_234_dip = 2131296405;
        @DimenRes
        public static final int dimen_235_dip = 2131296406;
        @DimenRes
        public static final int dimen_236_dip = 2131296407;
        @DimenRes
        public static final int dimen_237_dip = 2131296408;
        @DimenRes
        public static final int dimen_238_dip = 2131296409;
        @DimenRes
        public static final int dimen_239_dip = 2131296410;
        @DimenRes
        public static final int dimen_23_dip = 2131296411;
        @DimenRes
        public static final int dimen_240_dip = 2131296412;
        @DimenRes
        public static final int dimen_241_dip = 2131296413;
        @DimenRes
        public static final int dimen_242_dip = 2131296414;
        @DimenRes
        public static final int dimen_243_dip = 2131296415;
        @DimenRes
        public static final int dimen_244_dip = 2131296416;
        @DimenRes
        public static final int dimen_245_dip = 2131296417;
        @DimenRes
        public static final int dimen_246_dip = 2131296418;
        @DimenRes
        public static final int dimen_247_dip = 2131296419;
        @DimenRes
        public static final int dimen_248_dip = 2131296420;
        @DimenRes
        public static final int dimen_249_dip = 2131296421;
        @DimenRes
        public static final int dimen_24_dip = 2131296422;
        @DimenRes
        public static final int dimen_250_dip = 2131296423;
        @DimenRes
        public static final int dimen_251_dip = 2131296424;
        @DimenRes
        public static final int dimen_252_dip = 2131296425;
        @DimenRes
        public static final int dimen_253_dip = 2131296426;
        @DimenRes
        public static final int dimen_254_dip = 2131296427;
        @DimenRes
        public static final int dimen_255_dip = 2131296428;
        @DimenRes
        public static final int dimen_256_dip = 2131296429;
        @DimenRes
        public static final int dimen_257_dip = 2131296430;
        @DimenRes
        public static final int dimen_258_dip = 2131296431;
        @DimenRes
        public static final int dimen_259_dip = 2131296432;
        @DimenRes
        public static final int dimen_25_dip = 2131296433;
        @DimenRes
        public static final int dimen_260_dip = 2131296434;
        @DimenRes
        public static final int dimen_261_dip = 2131296435;
        @DimenRes
        public static final int dimen_262_dip = 2131296436;
        @DimenRes
        public static final int dimen_263_dip = 2131296437;
        @DimenRes
        public static final int dimen_264_dip = 2131296438;
        @DimenRes
        public static final int dimen_265_dip = 2131296439;
        @DimenRes
        public static final int dimen_266_dip = 2131296440;
        @DimenRes
        public static final int dimen_267_dip = 2131296441;
        @DimenRes
        public static final int dimen_268_dip = 2131296442;
        @DimenRes
        public static final int dimen_269_dip = 2131296443;
        @DimenRes
        public static final int dimen_26_dip = 2131296444;
        @DimenRes
        public static final int dimen_270_dip = 2131296445;
        @DimenRes
        public static final int dimen_271_dip = 2131296446;
        @DimenRes
        public static final int dimen_272_dip = 2131296447;
        @DimenRes
        public static final int dimen_273_dip = 2131296448;
        @DimenRes
        public static final int dimen_274_dip = 2131296449;
        @DimenRes
        public static final int dimen_275_dip = 2131296450;
        @DimenRes
        public static final int dimen_276_dip = 2131296451;
        @DimenRes
        public static final int dimen_277_dip = 2131296452;
        @DimenRes
        public static final int dimen_278_dip = 2131296453;
        @DimenRes
        public static final int dimen_279_dip = 2131296454;
        @DimenRes
        public static final int dimen_27_dip = 2131296455;
        @DimenRes
        public static final int dimen_280_dip = 2131296456;
        @DimenRes
        public static final int dimen_281_dip = 2131296457;
        @DimenRes
        public static final int dimen_282_dip = 2131296458;
        @DimenRes
        public static final int dimen_283_dip = 2131296459;
        @DimenRes
        public static final int dimen_284_dip = 2131296460;
        @DimenRes
        public static final int dimen_285_dip = 2131296461;
        @DimenRes
        public static final int dimen_286_dip = 2131296462;
        @DimenRes
        public static final int dimen_287_dip = 2131296463;
        @DimenRes
        public static final int dimen_288_dip = 2131296464;
        @DimenRes
        public static final int dimen_289_dip = 2131296465;
        @DimenRes
        public static final int dimen_28_dip = 2131296466;
        @DimenRes
        public static final int dimen_290_dip = 2131296467;
        @DimenRes
        public static final int dimen_291_dip = 2131296468;
        @DimenRes
        public static final int dimen_292_dip = 2131296469;
        @DimenRes
        public static final int dimen_293_dip = 2131296470;
        @DimenRes
        public static final int dimen_294_dip = 2131296471;
        @DimenRes
        public static final int dimen_295_dip = 2131296472;
        @DimenRes
        public static final int dimen_296_dip = 2131296473;
        @DimenRes
        public static final int dimen_297_dip = 2131296474;
        @DimenRes
        public static final int dimen_298_dip = 2131296475;
        @DimenRes
        public static final int dimen_299_dip = 2131296476;
        @DimenRes
        public static final int dimen_29_dip = 2131296477;
        /**
         * dimen_2_dip holds 2131296478, between dimen_29_dip (2131296477) and dimen_300_dip
         * (2131296479). It is 111 above dimen_1_dip, a gap that depends only on how many names
         * sort between them.
         */
        @DimenRes
        public static final int dimen_2_dip = 2131296478;
        @DimenRes
        public static final int dimen_300_dip = 2131296479;
        @DimenRes
        public static final int dimen_301_dip = 2131296480;
        @DimenRes
        public static final int dimen_302_dip = 2131296481;
        @DimenRes
        public static final int dimen_303_dip = 2131296482;
        @DimenRes
        public static final int dimen_304_dip = 2131296483;
        @DimenRes
        public static final int dimen_305_dip = 2131296484;
        @DimenRes
        public static final int dimen_306_dip = 2131296485;
        @DimenRes
        public static final int dimen_307_dip = 2131296486;
        @DimenRes
        public static final int dimen_308_dip = 2131296487;
        @DimenRes
        public static final int dimen_309_dip = 2131296488;
        @DimenRes
        public static final int dimen_30_dip = 2131296489;
        @DimenRes
        public static final int dimen_310_dip = 2131296490;
        @DimenRes
        public static final int dimen_311_dip = 2131296491;
        @DimenRes
        public static final int dimen_312_dip = 2131296492;
        @DimenRes
        public static final int dimen_313_dip = 2131296493;
        @DimenRes
        public static final int dimen_314_dip = 2131296494;
        @DimenRes
        public static final int dimen_315_dip = 2131296495;
        @DimenRes
        public static final int dimen_316_dip = 2131296496;
        @DimenRes
        public static final int dimen_317_dip = 2131296497;
        @DimenRes
        public static final int dimen_318_dip = 2131296498;
        @DimenRes
        public static final int dimen_319_dip = 2131296499;
        @DimenRes
        public static final int dimen_31_dip = 2131296500;
        @DimenRes
        public static final int dimen_320_dip = 2131296501;
        @DimenRes
        public static final int dimen_321_dip = 2131296502;
        @DimenRes
        public static final int dimen_322_dip = 2131296503;
        @DimenRes
        public static final int dimen_323_dip = 2131296504;
        @DimenRes
        public static final int dimen_324_dip = 2131296505;
        @DimenRes
        public static final int dimen_325_dip = 2131296506;
        @DimenRes
        public static final int dimen_326_dip = 2131296507;
        @DimenRes
        public static final int dimen_327_dip = 2131296508;
        @DimenRes
        public static final int dimen_328_dip = 2131296509;
        @DimenRes
        public static final int dimen_329_dip = 2131296510;
        @DimenRes
        public static final int dimen_32_dip = 2131296511;
        @DimenRes
        public static final int dimen_330_dip = 2131296512;
        @DimenRes
        public static final int dimen_331_dip = 2131296513;
        @DimenRes
        public static final int dimen_332_dip = 2131296514;
        @DimenRes
        public static final int dimen_333_dip = 2131296515;
        @DimenRes
        public static final int dimen_334_dip = 2131296516;
        @DimenRes
        public static final int dimen_335_dip = 2131296517;
        @DimenRes
        public static final int dimen_336_dip = 2131296518;
        @DimenRes
        public static final int dimen_337_dip = 2131296519;
        @DimenRes
        public static final int dimen_338_dip = 2131296520;
        @DimenRes
        public static final int dimen_339_dip = 2131296521;
        @DimenRes
        public static final int dimen_33_dip = 2131296522;
        @DimenRes
        public static final int dimen_340_dip = 2131296523;
        @DimenRes
        public static final int dimen_341_dip = 2131296524;
        @DimenRes
        public static final int dimen_342_dip = 2131296525;
        @DimenRes
        public static final int dimen_343_dip = 2131296526;
        @DimenRes
        public static final int dimen_344_dip = 2131296527;
        @DimenRes
        public static final int dimen_345_dip = 2131296528;
        @DimenRes
        public static final int dimen_346_dip = 2131296529;
        @DimenRes
        public static final int dimen_347_dip = 2131296530;
        @DimenRes
        public static final int dimen_348_dip = 2131296531;
        @DimenRes
        public static final int dimen_349_dip = 2131296532;
        @DimenRes
        public static final int dimen_34_dip = 2131296533;
        @DimenRes
        public static final int dimen_350_dip = 2131296534;
        @DimenRes
        public static final int dimen_351_dip = 2131296535;
        @DimenRes
        public static final int dimen_352_dip = 2131296536;
        @DimenRes
        public static final int dimen_353_dip = 2131296537;
        @DimenRes
        public static final int dimen_354_dip = 2131296538;
        @DimenRes
        public static final int dimen_355_dip = 2131296539;
        @DimenRes
        public static final int dimen_356_dip = 2131296540;
        @DimenRes
        public static final int dimen_357_dip = 2131296541;
        @DimenRes
        public static final int dimen_358_dip = 2131296542;
        @DimenRes
        public static final int dimen_359_dip = 2131296543;
        @DimenRes
        public static final int dimen_35_dip = 2131296544;
        @DimenRes
        public static final int dimen_360_dip = 2131296545;
        @DimenRes
        public static final int dimen_361_dip = 2131296546;
        @DimenRes
        public static final int dimen_362_dip = 2131296547;
        @DimenRes
        public static final int dimen_363_dip = 2131296548;
        @DimenRes
        public static final int dimen_364_dip = 2131296549;
        @DimenRes
        public static final int dimen_365_dip = 2131296550;
        @DimenRes
        public static final int dimen_366_dip = 2131296551;
        @DimenRes
        public static final int dimen_367_dip = 2131296552;
        @DimenRes
        public static final int dimen_368_dip = 2131296553;
        @DimenRes
        public static final int dimen_369_dip = 2131296554;
        @DimenRes
        public static final int dimen_36_dip = 2131296555;
        @DimenRes
        public static final int dimen_370_dip = 2131296556;
        @DimenRes
        public static final int dimen_371_dip = 2131296557;
        @DimenRes
        public static final int dimen_372_dip = 2131296558;
        @DimenRes
        public static final int dimen_373_dip = 2131296559;
        @DimenRes
        public static final int dimen_374_dip = 2131296560;
        @DimenRes
        public static final int dimen_375_dip = 2131296561;
        @DimenRes
        public static final int dimen_376_dip = 2131296562;
        @DimenRes
        public static final int dimen_377_dip = 2131296563;
        @DimenRes
        public static final int dimen_378_dip = 2131296564;
        @DimenRes
        public static final int dimen_379_dip = 2131296565;
        @DimenRes
        public static final int dimen_37_dip = 2131296566;
        @DimenRes
        public static final int dimen_380_dip = 2131296567;
        @DimenRes
        public static final int dimen_381_dip = 2131296568;
        @DimenRes
        public static final int dimen_382_dip = 2131296569;
        @DimenRes
        public static final int dimen_383_dip = 2131296570;
        @DimenRes
        public static final int dimen_384_dip = 2131296571;
        @DimenRes
        public static final int dimen_385_dip = 2131296572;
        @DimenRes
        public static final int dimen_386_dip = 2131296573;
        @DimenRes
        public static final int dimen_387_dip = 2131296574;
        @DimenRes
        public static final int dimen_388_dip = 2131296575;
        @DimenRes
        public static final int dimen_389_dip = 2131296576;
        @DimenRes
        public static final int dimen_38_dip = 2131296577;
        @DimenRes
        public static final int dimen_390_dip = 2131296578;
        @DimenRes
        public static final int dimen_391_dip = 2131296579;
        @DimenRes
        public static final int dimen_392_dip = 2131296580;
        @DimenRes
        public static final int dimen_393_dip = 2131296581;
        @DimenRes
        public static final int dimen_394_dip = 2131296582;
        @DimenRes
        public static final int dimen_395_dip = 2131296583;
        @DimenRes
        public static final int dimen_396_dip = 2131296584;
        @DimenRes
        public static final int dimen_397_dip = 2131296585;
        @DimenRes
        public static final int dimen_398_dip = 2131296586;
        @DimenRes
        public static final int dimen_399_dip = 2131296587;
        @DimenRes
        public static final int dimen_39_dip = 2131296588;
        @DimenRes
        public static final int dimen_3_dip = 2131296589;
        @DimenRes
        public static final int dimen_400_dip = 2131296590;
        @DimenRes
        public static final int dimen_401_dip = 2131296591;
        @DimenRes
        public static final int dimen_402_dip = 2131296592;
        @DimenRes
        public static final int dimen_403_dip = 2131296593;
        @DimenRes
        public static final int dimen_404_dip = 2131296594;
        @DimenRes
        public static final int dimen_405_dip = 2131296595;
        @DimenRes
        public static final int dimen_406_dip = 2131296596;
        @DimenRes
        public static final int dimen_407_dip = 2131296597;
        @DimenRes
        public static final int dimen_408_dip = 2131296598;
        @DimenRes
        public static final int dimen_409_dip = 2131296599;
        @DimenRes
        public static final int dimen_40_dip = 2131296600;
        @DimenRes
        public static final int dimen_410_dip = 2131296601;
        @DimenRes
        public static final int dimen_411_dip = 2131296602;
        @DimenRes
        public static final int dimen_412_dip = 2131296603;
        @DimenRes
        public static final int dimen_413_dip = 2131296604;
        @DimenRes
        public static final int dimen_414_dip = 2131296605;
        @DimenRes
        public static final int dimen_415_dip = 2131296606;
        @DimenRes
        public static final int dimen_416_dip = 2131296607;
        @DimenRes
        public static final int dimen_417_dip = 2131296608;
        @DimenRes
        public static final int dimen_418_dip = 2131296609;
        @DimenRes
        public static final int dimen_419_dip = 2131296610;
        @DimenRes
        public static final int dimen_41_dip = 2131296611;
        @DimenRes
        public static final int dimen_420_dip = 2131296612;
        @DimenRes
        public static final int dimen_421_dip = 2131296613;
        @DimenRes
        public static final int dimen_422_dip = 2131296614;
        @DimenRes
        public static final int dimen_423_dip = 2131296615;
        @DimenRes
        public static final int dimen_424_dip = 2131296616;
        @DimenRes
        public static final int dimen_425_dip = 2131296617;
        @DimenRes
        public static final int dimen_426_dip = 2131296618;
        @DimenRes
        public static final int dimen_427_dip = 2131296619;
        @DimenRes
        public static final int dimen_428_dip = 2131296620;
        @DimenRes
        public static final int dimen_429_dip = 2131296621;
        @DimenRes
        public static final int dimen_42_dip = 2131296622;
        @DimenRes
        public static final int dimen_430_dip = 2131296623;
        @DimenRes
        public static final int dimen_431_dip = 2131296624;
        @DimenRes
        public static final int dimen_432_dip = 2131296625;
        @DimenRes
        public static final int dimen_433_dip = 2131296626;
        @DimenRes
        public static final int dimen_434_dip = 2131296627;
        @DimenRes
        public static final int dimen_435_dip = 2131296628;
        @DimenRes
        public static final int dimen_436_dip = 2131296629;
        @DimenRes
        public static final int dimen_437_dip = 2131296630;
        @DimenRes
        public static final int dimen_438_dip = 2131296631;
        @DimenRes
        public static final int dimen_439_dip = 2131296632;
        @DimenRes
        public static final int dimen_43_dip = 2131296633;
        @DimenRes
        public static final int dimen_440_dip = 2131296634;
        @DimenRes
        public static final int dimen_441_dip = 2131296635;
        @DimenRes
        public static final int dimen_442_dip = 2131296636;
        @DimenRes
        public static final int dimen_443_dip = 2131296637;
        @DimenRes
        public static final int dimen_444_dip = 2131296638;
        @DimenRes
        public static final int dimen_445_dip = 2131296639;
        @DimenRes
        public static final int dimen_446_dip = 2131296640;
        @DimenRes
        public static final int dimen_447_dip = 2131296641;
        @DimenRes
        public static final int dimen_448_dip = 2131296642;
        @DimenRes
        public static final int dimen_449_dip = 2131296643;
        @DimenRes
        public static final int dimen_44_dip = 2131296644;
        @DimenRes
        public static final int dimen_450_dip = 2131296645;
        @DimenRes
        public static final int dimen_451_dip = 2131296646;
        @DimenRes
        public static final int dimen_452_dip = 2131296647;
        @DimenRes
        public static final int dimen_453_dip = 2131296648;
        @DimenRes
        public static final int dimen_454_dip = 2131296649;
        @DimenRes
        public static final int dimen_455_dip = 2131296650;
        @DimenRes
        public static final int dimen_456_dip = 2131296651;
        @DimenRes
        public static final int dimen_457_dip = 2131296652;
        @DimenRes
        public static final int dimen_458_dip = 2131296653;
        @DimenRes
        public static final int dimen_459_dip = 2131296654;
        @DimenRes
        public static final int dimen_45_dip = 2131296655;
        @DimenRes
        public static final int dimen_460_dip = 2131296656;
        @DimenRes
        public static final int dimen_461_dip = 2131296657;
        @DimenRes
        public static final int dimen_462_dip = 2131296658;
        @DimenRes
        public static final int dimen_463_dip = 2131296659;
        @DimenRes
        public static final int dimen_464_dip = 2131296660;
        @DimenRes
        public static final int dimen_465_dip = 2131296661;
        @DimenRes
        public static final int dimen_466_dip = 2131296662;
        @DimenRes
        public static final int dimen_467_dip = 2131296663;
        @DimenRes
        public static final int dimen_468_dip = 2131296664;
        @DimenRes
        public static final int dimen_469_dip = 2131296665;
        @DimenRes
        public static final int dimen_46_dip = 2131296666;
        @DimenRes
        public static final int dimen_470_dip = 2131296667;
        @DimenRes
        public static final int dimen_471_dip = 2131296668;
        @DimenRes
        public static final int dimen_472_dip = 2131296669;
        @DimenRes
        public static final int dimen_473_dip = 2131296670;
        @DimenRes
        public static final int dimen_474_dip = 2131296671;
        @DimenRes
        public static final int dimen_475_dip = 2131296672;
        @DimenRes
        public static final int dimen_476_dip = 2131296673;
        @DimenRes
        public static final int dimen_477_dip = 2131296674;
        @DimenRes
        public static final int dimen_478_dip = 2131296675;
        @DimenRes
        public static final int dimen_479_dip = 2131296676;
        @DimenRes
        public static final int dimen_47_dip = 2131296677;
        @DimenRes
        public static final int dimen_480_dip = 2131296678;
        @DimenRes
        public static final int dimen_481_dip = 2131296679;
        @DimenRes
        public static final int dimen_482_dip = 2131296680;
        @DimenRes
        public static final int dimen_483_dip = 2131296681;
        @DimenRes
        public static final int dimen_484_dip = 2131296682;
        @DimenRes
        public static final int dimen_485_dip = 2131296683;
        @DimenRes
        public static final int dimen_486_dip = 2131296684;
        @DimenRes
        public static final int dimen_487_dip = 2131296685;
        @DimenRes
        public static final int dimen_488_dip = 2131296686;
        @DimenRes
        public static final int dimen_489_dip = 2131296687;
        @DimenRes
        public static final int dimen_48_dip = 2131296688;
        @DimenRes
        public static final int dimen_490_dip = 2131296689;
        @DimenRes
        public static final int dimen_491_dip = 2131296690;
        @DimenRes
        public static final int dimen_492_dip = 2131296691;
        @DimenRes
        public static final int dimen_493_dip = 2131296692;
        @DimenRes
        public static final int dimen_494_dip = 2131296693;
        @DimenRes
        public static final int dimen_495_dip = 2131296694;
        @DimenRes
        public static final int dimen_496_dip = 2131296695;
        @DimenRes
        public static final int dimen_497_dip = 2131296696;
        @DimenRes
        public static final int dimen_498_dip = 2131296697;
        @DimenRes
        public static final int dimen_499_dip = 2131296698;
        @DimenRes
        public static final int dimen_49_dip = 2131296699;
        /**
         * dimen_4_dip (2131296700) is directly below dimen_500_dip (2131296701), which in turn is
         * directly below dimen_50_dip (2131296702). Near 500 the names with different digit counts
         * are closely packed.
         */
        @DimenRes
        public static final int dimen_4_dip = 2131296700;
        @DimenRes
        public static final int dimen_500_dip = 2131296701;
        @DimenRes
        public static final int dimen_50_dip = 2131296702;
        @DimenRes
        public static final int dimen_51_dip = 2131296703;
        @DimenRes
        public static final int dimen_52_dip = 2131296704;
        @DimenRes
        public static final int dimen_53_dip = 2131296705;
        @DimenRes
        public static final int dimen_54_dip = 2131296706;
        @DimenRes
        public static final int dimen_55_dip = 2131296707;
        @DimenRes
        public static final int dimen_56_dip = 2131296708;
        @DimenRes
        public static final int dimen_57_dip = 2131296709;
        @DimenRes
        public static final int dimen_58_dip = 2131296710;
        @DimenRes
        public static final int dimen_59_dip = 2131296711;
        @DimenRes
        public static final int dimen_5_dip = 2131296712;
        @DimenRes
        public static final int dimen_60_dip = 2131296713;
        @DimenRes
        public static final int dimen_61_dip = 2131296714;
        @DimenRes
        public static final int dimen_62_dip = 2131296715;
        @DimenRes
        public static final int dimen_63_dip = 2131296716;
        @DimenRes
        public static final int dimen_64_dip = 2131296717;
        @DimenRes
        public static final int dimen_65_dip = 2131296718;
        @DimenRes
        public static final int dimen_66_dip = 2131296719;
        @DimenRes
        public static final int dimen_67_dip = 2131296720;
        @DimenRes
        public static final int dimen_68_dip = 2131296721;
        @DimenRes
        public static final int dimen_69_dip = 2131296722;
        @DimenRes
        public static final int dimen_6_dip = 2131296723;
        @DimenRes
        public static final int dimen_70_dip = 2131296724;
        @DimenRes
        public static final int dimen_71_dip = 2131296725;
        @DimenRes
        public static final int dimen_72_dip = 2131296726;
        @DimenRes
        public static final int dimen_73_dip = 2131296727;
        @DimenRes
        public static final int dimen_74_dip = 2131296728;
        @DimenRes
        public static final int dimen_75_dip = 2131296729;
        @DimenRes
        public static final int dimen_76_dip = 2131296730;
        @DimenRes
        public static final int dimen_77_dip = 2131296731;
        @DimenRes
        public static final int dimen_78_dip = 2131296732;
        @DimenRes
        public static final int dimen_79_dip = 2131296733;
        @DimenRes
        public static final int dimen_7_dip = 2131296734;
        @DimenRes
        public static final int dimen_80_dip = 2131296735;
        @DimenRes
        public static final int dimen_81_dip = 2131296736;
        @DimenRes
        public static final int dimen_82_dip = 2131296737;
        @DimenRes
        public static final int dimen_83_dip = 2131296738;
        @DimenRes
        public static final int dimen_84_dip = 2131296739;
        @DimenRes
        public static final int dimen_85_dip = 2131296740;
        @DimenRes
        public static final int dimen_86_dip = 2131296741;
        @DimenRes
        public static final int dimen_87_dip = 2131296742;
        @DimenRes
        public static final int dimen_88_dip = 2131296743;
        @DimenRes
        public static final int dimen_89_dip = 2131296744;
        @DimenRes
        public static final int dimen_8_dip = 2131296745;
        @DimenRes
        public static final int dimen_90_dip = 2131296746;
        @DimenRes
        public static final int dimen_91_dip = 2131296747;
        @DimenRes
        public static final int dimen_92_dip = 2131296748;
        @DimenRes
        public static final int dimen_93_dip = 2131296749;
        @DimenRes
        public static final int dimen_94_dip = 2131296750;
        @DimenRes
        public static final int dimen_95_dip = 2131296751;
        @DimenRes
        public static final int dimen_96_dip = 2131296752;
        @DimenRes
        public static final int dimen_97_dip = 2131296753;
        @DimenRes
        public static final int dimen_98_dip = 2131296754;
        @DimenRes
        public static final int dimen_99_dip = 2131296755;
        /**
         * dimen_9_dip, at 2131296756, is the last of the dimen_N_dip values. The next value,
         * 2131296757, belongs to headview_marginTop.
         */
        @DimenRes
        public static final int dimen_9_dip = 2131296756;
        /**
         * disabled_alpha_material_dark and _light sit in the later, name-ordered run at 2131296849
         * and 2131296850. They follow def_wheel_width (2131296847) and delete_image_margen
         * (2131296848).
         */
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131296849;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131296850;
        /**
         * The name edittext_corner exists here as a dimension (2131296851) and in R2.drawable as a
         * drawable (2130837575). Only the nested class in the reference decides which one is
         * meant.
         */
        @DimenRes
        public static final int edittext_corner = 2131296851;
        @DimenRes
        public static final int fab_border_width = 2131296852;
        @DimenRes
        public static final int fab_content_size = 2131296853;
        @DimenRes
        public static final int fab_elevation = 2131296854;
        @DimenRes
        public static final int fab_size_mini = 2131296855;
        @DimenRes
        public static final int fab_size_normal = 2131296856;
        @DimenRes
        public static final int fab_translation_z_pressed = 2131296857;
        @DimenRes
        public static final int head_height = 2131296858;
        @DimenRes
        public static final int head_margin = 2131296859;
        @DimenRes
        public static final int head_width = 2131296860;
        /**
         * headview_marginTop (2131296757) is the one dimension between the dimen_N_dip run and the
         * early abc_ block that starts with abc_action_bar_default_height_material at 2131296758.
         */
        @DimenRes
        public static final int headview_marginTop = 2131296757;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296861;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296862;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131296863;
        @DimenRes
        public static final int jz_button_bottom = 2131296864;
        @DimenRes
        public static final int jz_button_top = 2131296865;
        @DimenRes
        public static final int lay_botom = 2131296866;
        @DimenRes
        public static final int lay_botom_small = 2131296867;
        @DimenRes
        public static final int lay_left = 2131296868;
        @DimenRes
        public static final int lay_margin = 2131296869;
        @DimenRes
        public static final int lay_right = 2131296870;
        @DimenRes
        public static final int lay_top = 2131296871;
        @DimenRes
        public static final int lay_top_small = 2131296872;
        @DimenRes
        public static final int login_register_margin_bottom = 2131296873;
        @DimenRes
        public static final int login_register_margin_top = 2131296874;
        @DimenRes
        public static final int main_bottom_bottom = 2131296875;
        @DimenRes
        public static final int main_bottom_top = 2131296876;
        @DimenRes
        public static final int main_icon_badger_margen = 2131296877;
        @DimenRes
        public static final int main_icon_bottom = 2131296878;
        @DimenRes
        public static final int main_icon_top = 2131296879;
        @DimenRes
        public static final int medical_record_cycle_number_layout_hight = 2131296880;
        @DimenRes
        public static final int medical_record_cycle_number_layout_width = 2131296881;
        /**
         * mis_folder_cover_size, mis_image_size and mis_space_size take 2131296769 to 2131296771,
         * in the early block. The name-ordered run reaches the surrounding m names only at
         * main_bottom_bottom (2131296875).
         */
        @DimenRes
        public static final int mis_folder_cover_size = 2131296769;
        @DimenRes
        public static final int mis_image_size = 2131296770;
        @DimenRes
        public static final int mis_space_size = 2131296771;
        @DimenRes
        public static final int navigation_elevation = 2131296882;
        @DimenRes
        public static final int navigation_icon_padding = 2131296883;
        @DimenRes
        public static final int navigation_icon_size = 2131296884;
        @DimenRes
        public static final int navigation_max_width = 2131296885;
        @DimenRes
        public static final int navigation_padding_bottom = 2131296886;
        /**
         * navigation_padding_top_default is 2131296783, in the early block. The other navigation_
         * dimensions lie at 2131296882 to 2131296887, so this one cannot be reached from
         * navigation_elevation by counting.
         */
        @DimenRes
        public static final int navigation_padding_top_default = 2131296783;
        @DimenRes
        public static final int navigation_separator_vertical_padding = 2131296887;
        @DimenRes
        public static final int notification_large_icon_height = 2131296888;
        @DimenRes
        public static final int notification_large_icon_width = 2131296889;
        @DimenRes
        public static final int notification_subtext_size = 2131296890;
        @DimenRes
        public static final int rb_corner = 2131296891;
        @DimenRes
        public static final int rb_corner_button = 2131296892;
        /**
         * snackbar_ dimensions fall in two places. snackbar_action_inline_max_width,
         * background_corner_radius, extra_spacing_horizontal, max_width, min_width and
         * padding_vertical_2lines take 2131296775 to 2131296780, while snackbar_elevation,
         * padding_horizontal, padding_vertical and text_size take 2131296893 to 2131296896.
         */
        @DimenRes
        public static final int snackbar_action_inline_max_width = 2131296775;
        @DimenRes
        public static final int snackbar_background_corner_radius = 2131296776;
        @DimenRes
        public static final int snackbar_elevation = 2131296893;
        @DimenRes
        public static final int snackbar_extra_spacing_horizontal = 2131296777;
        @DimenRes
        public static final int snackbar_max_width = 2131296778;
        @DimenRes
        public static final int snackbar_min_width = 2131296779;
        @DimenRes
        public static final int snackbar_padding_horizontal = 2131296894;
        @DimenRes
        public static final int snackbar_padding_vertical = 2131296895;
        @DimenRes
        public static final int snackbar_padding_vertical_2lines = 2131296780;
        @DimenRes
        public static final int snackbar_text_size = 2131296896;
        /**
         * tab_max_width (2131296897) and tab_min_width (2131296781) are 116 apart, with the
         * minimum in the early block and the maximum in the later one.
         */
        @DimenRes
        public static final int tab_max_width = 2131296897;
        @DimenRes
        public static final int tab_min_width = 2131296781;
        /**
         * text_28px to text_36px hold 2131296898 to 2131296902, one per even size in name order.
         * The px in the name is not checked against the dimension's actual unit.
         */
        @DimenRes
        public static final int text_28px = 2131296898;
        @DimenRes
        public static final int text_30px = 2131296899;
        @DimenRes
        public static final int text_32px = 2131296900;
        @DimenRes
        public static final int text_34px = 2131296901;
        @DimenRes
        public static final int text_36px = 2131296902;
        /**
         * title_main_text (2131296903) and title_subhead_text (2131296904) close the dimension
         * range, and 2131296904 is the highest dimension value.
         */
        @DimenRes
        public static final int title_main_text = 2131296903;
        @DimenRes
        public static final int title_subhead_text = 2131296904;
    }

    public static final class drawable {
        /**
         * abc_ab_share_pack_mtrl_alpha holds 2130837504, the lowest drawable value. Because the
         * drawable values rise with the listing, a drawable's value minus 2130837504 equals the
         * number of lines of fields above it, up to zhenyan.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2130837505;
        @DrawableRes
        public static final int abc_btn_check_material = 2130837506;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2130837509;
        @DrawableRes
        public static final int abc_btn_radio_material = 2130837510;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2130837517;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2130837518;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
        @DrawableRes
        public static final int abc_dialog_material_background_dark = 2130837520;
        @DrawableRes
        public static final int abc_dialog_material_background_light = 2130837521;
        @DrawableRes
        public static final int abc_edit_text_material = 2130837522;
        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 2130837524;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2130837535;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2130837536;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2130837537;
        @DrawableRes
        public static final int abc_list_focused_holo = 2130837538;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2130837539;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2130837540;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2130837541;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2130837543;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2130837544;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2130837545;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2130837546;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2130837547;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2130837549;
        @DrawableRes
        public static final int abc_ratingbar_full_material = 2130837550;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2130837551;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2130837552;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2130837553;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2130837554;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2130837555;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
        @DrawableRes
        public static final int abc_text_cursor_mtrl_alpha = 2130837557;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2130837559;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
        @DrawableRes
        public static final int abc_textfield_search_material = 2130837562;
        /**
         * answer_text_frame (2130837563) is the first drawable after the abc_ names, which end
         * with abc_textfield_search_material at 2130837562.
         */
        @DrawableRes
        public static final int answer_text_frame = 2130837563;
        @DrawableRes
        public static final int biyan = 2130837564;
        @DrawableRes
        public static final int btn_medication_reminder_list_delete = 2130837565;
        @DrawableRes
        public static final int button_cancel = 2130837566;
        @DrawableRes
        public static final int button_medication_reminder = 2130837567;
        @DrawableRes
        public static final int button_medication_reminder_color = 2130837568;
        @DrawableRes
        public static final int button_primary = 2130837569;
        @DrawableRes
        public static final int check_update_button = 2130837570;
        @DrawableRes
        public static final int circle_indicator_solid = 2130837571;
        @DrawableRes
        public static final int circle_indicator_stroke = 2130837572;
        @DrawableRes
        public static final int default_photo = 2130837573;
        @DrawableRes
        public static final int edittext_1 = 2130837574;
        /**
         * edittext_corner as a drawable is 2130837575. R2.dimen.edittext_corner, 2131296851,
         * shares the name but names a dimension, and lint would flag one used where the other's
         * annotation is expected.
         */
        @DrawableRes
        public static final int edittext_corner = 2130837575;
        @DrawableRes
        public static final int fab_background = 2130837576;
        @DrawableRes
        public static final int fanhui = 2130837577;
        @DrawableRes
        public static final int flowtag_no_check = 2130837578;
        @DrawableRes
        public static final int flowtag_single_can_delete = 2130837579;
        @DrawableRes
        public static final int flowtag_singlecheck = 2130837580;
        @DrawableRes
        public static final int fraction_indicator_bg = 2130837581;
        @DrawableRes
        public static final int fujian = 2130837582;
        @DrawableRes
        public static final int gerenziliao = 2130837583;
        @DrawableRes
        public static final int grid_1 = 2130837584;
        @DrawableRes
        public static final int ic_attach_file = 2130837585;
        @DrawableRes
        public static final int ic_mic = 2130837586;
        @DrawableRes
        public static final int icon_delete_32dp = 2130837587;
        @DrawableRes
        public static final int icon_enter_32dp = 2130837588;
        @DrawableRes
        public static final int icon_hide_keyboard = 2130837589;
        @DrawableRes
        public static final int img_keyboard_normal = 2130837590;
        @DrawableRes
        public static final int img_keyboard_pressed = 2130837591;
        @DrawableRes
        public static final int jiantou = 2130837592;
        @DrawableRes
        public static final int lay_corner_color = 2130837593;
        @DrawableRes
        public static final int lay_corner_followup_list = 2130837594;
        @DrawableRes
        public static final int lay_normal_press = 2130837595;
        @DrawableRes
        public static final int lay_normal_press_corner = 2130837596;
        @DrawableRes
        public static final int login_choice_button_color = 2130837597;
        @DrawableRes
        public static final int login_type_choice_back = 2130837598;
        @DrawableRes
        public static final int login_type_choice_phoneverifycode = 2130837599;
        @DrawableRes
        public static final int login_type_choice_usernamepassword = 2130837600;
        @DrawableRes
        public static final int meiridaka = 2130837601;
        @DrawableRes
        public static final int mis_action_btn = 2130837602;
        @DrawableRes
        public static final int mis_asv = 2130837603;
        @DrawableRes
        public static final int mis_asy = 2130837604;
        @DrawableRes
        public static final int mis_btn_back = 2130837605;
        @DrawableRes
        public static final int mis_btn_selected = 2130837606;
        @DrawableRes
        public static final int mis_btn_unselected = 2130837607;
        @DrawableRes
        public static final int mis_default_check = 2130837608;
        @DrawableRes
        public static final int mis_default_check_s = 2130837609;
        @DrawableRes
        public static final int mis_default_error = 2130837610;
        @DrawableRes
        public static final int mis_ic_menu_back = 2130837611;
        @DrawableRes
        public static final int mis_selector_indicator = 2130837612;
        @DrawableRes
        public static final int mis_text_indicator = 2130837613;
        @DrawableRes
        public static final int number_keyboard_button = 2130837614;
        @DrawableRes
        public static final int password_selector = 2130837615;
        @DrawableRes
        public static final int question_text_frame = 2130837616;
        @DrawableRes
        public static final int saoma = 2130837617;
        @DrawableRes
        public static final int scan_icon_scanline = 2130837618;
        @DrawableRes
        public static final int shanchu = 2130837619;
        @DrawableRes
        public static final int shanchu1 = 2130837620;
        @DrawableRes
        public static final int shezhi1 = 2130837621;
        @DrawableRes
        public static final int snackbar_background = 2130837622;
        @DrawableRes
        public static final int sousuo = 2130837623;
        @DrawableRes
        public static final int title_click_selector = 2130837624;
        @DrawableRes
        public static final int w1 = 2130837625;
        @DrawableRes
        public static final int w2 = 2130837626;
        @DrawableRes
        public static final int w3 = 2130837627;
        @DrawableRes
        public static final int w4 = 2130837628;
        @DrawableRes
        public static final int w5 = 2130837629;
        @DrawableRes
        public static final int wenjianjia = 2130837630;
        @DrawableRes
        public static final int wenjuan = 2130837631;
        @DrawableRes
        public static final int wheel_bg = 2130837632;
        @DrawableRes
        public static final int wheel_val = 2130837633;
        @DrawableRes
        public static final int wo = 2130837634;
        @DrawableRes
        public static final int writing_gif = 2130837635;
        @DrawableRes
        public static final int yaowan = 2130837636;
        @DrawableRes
        public static final int yishneg = 2130837637;
        @DrawableRes
        public static final int yongyaotixing = 2130837638;
        @DrawableRes
        public static final int zengjia = 2130837639;
        /**
         * zhenyan (2130837640) is the last drawable in name order.
         */
        @DrawableRes
        public static final int zhenyan = 2130837640;
        /**
         * notification_template_icon_bg comes after zhenyan rather than among the n names, and it
         * holds the highest drawable value, 2130837641.
         */
        @DrawableRes
        public static final int notification_template_icon_bg = 2130837641;
    }

    /**
     * View and item ids, from 2131623936 to 2131624329. An id is
     * matched against View.getId(), and a lookup by id finds a view only if the inflated layout
     * declares that id.
     */
    public static final class id {
        /**
         * Every view id here is a constant variable, so it can serve as a case label in a switch
         * over View.getId(). Values do not follow the listing: act_forget_password is 2131624063,
         * while act_login, two lines below it, is 2131624103.
         */
        @IdRes
        public static final int act_forget_password = 2131624063;
        @IdRes
        public static final int act_login = 2131624103;
        @IdRes
        public static final int act_register = 2131624119;
        @IdRes
        public static final int action0 = 2131624294;
        @IdRes
        public static final int action_bar = 2131624033;
        /**
         * action_bar_activity_content holds 2131623936, the lowest id value. The first twelve ids,
         * up to view_offset_helper at 2131623947, rise in name order: action_bar_spinner,
         * action_menu_divider, action_menu_presenter, bgaqrcode_camera_preview, home and so on.
         */
        @IdRes
        public static final int action_bar_activity_content = 2131623936;
        @IdRes
        public static final int action_bar_container = 2131624032;
        /**
         * action_bar_root (2131624028), action_mode_bar_stub (2131624029), action_mode_bar
         * (2131624030), decor_content_parent (2131624031), action_bar_container (2131624032),
         * action_bar (2131624033) and action_context_bar (2131624034) are consecutive.
         */
        @IdRes
        public static final int action_bar_root = 2131624028;
        @IdRes
        public static final int action_bar_spinner = 2131623937;
        @IdRes
        public static final int action_bar_subtitle = 2131624005;
        @IdRes
        public static final int action_bar_title = 2131624004;
        @IdRes
        public static final int action_context_bar = 2131624034;
        @IdRes
        public static final int action_divider = 2131624298;
        @IdRes
        public static final int action_menu_divider = 2131623938;
        @IdRes
        public static final int action_menu_presenter = 2131623939;
        @IdRes
        public static final int action_mode_bar = 2131624030;
        @IdRes
        public static final int action_mode_bar_stub = 2131624029;
        @IdRes
        public static final int action_mode_close_button = 2131624006;
        /**
         * activity_accessory_manager (2131624048) is the first id after select_dialog_listview
         * (2131624047). The activity_ ids after it are scattered, for example
         * activity_apply_drug_detail at 2131624050 and activity_single_choice_by_list at
         * 2131624140.
         */
        @IdRes
        public static final int activity_accessory_manager = 2131624048;
        @IdRes
        public static final int activity_apply_drug_detail = 2131624050;
        @IdRes
        public static final int activity_apply_drug_list = 2131624060;
        @IdRes
        public static final int activity_choice_area = 2131624069;
        @IdRes
        public static final int activity_chooser_view_content = 2131624007;
        @IdRes
        public static final int activity_edit_medical_record_by_chat = 2131624079;
        @IdRes
        public static final int activity_edit_scale = 2131624097;
        @IdRes
        public static final int activity_follow_up_by_chat1 = 2131624099;
        @IdRes
        public static final int activity_medical_record_detail1 = 2131624072;
        @IdRes
        public static final int activity_mulitple_choice_by_list2 = 2131624108;
        @IdRes
        public static final int activity_questionnaire_answer = 2131624110;
        @IdRes
        public static final int activity_questionnaire_grid = 2131624111;
        @IdRes
        public static final int activity_questionnaire_remote_cascade = 2131624113;
        @IdRes
        public static final int activity_questionnaire_search = 2131624117;
        @IdRes
        public static final int activity_replenish_registration_info = 2131624124;
        @IdRes
        public static final int activity_research_scale = 2131624131;
        @IdRes
        public static final int activity_search_drug = 2131624133;
        @IdRes
        public static final int activity_show_photo_mulitple = 2131624134;
        @IdRes
        public static final int activity_show_photo_single = 2131624138;
        @IdRes
        public static final int activity_single_choice_by_list = 2131624140;
        @IdRes
        public static final int alertTitle = 2131624017;
        /**
         * always, collapseActionView, ifRoom, never and withText hold the consecutive values
         * 2131623984 to 2131623988. beginning and middle sit just below them at 2131623982 and
         * 2131623983.
         */
        @IdRes
        public static final int always = 2131623984;
        @IdRes
        public static final int beginning = 2131623982;
        /**
         * below_section_mark (2131623962), bottom_sides (2131623963) and sides (2131623964) are
         * consecutive. parallax and pin follow at 2131623965 and 2131623966.
         */
        @IdRes
        public static final int below_section_mark = 2131623962;
        @IdRes
        public static final int bgaqrcode_camera_preview = 2131623940;
        /**
         * bottom is 2131623967 and opens a run through top at 2131623980. In value order it covers
         * center, center_horizontal, center_vertical, clip_horizontal, clip_vertical, end, fill,
         * fill_horizontal, fill_vertical, left, right and start.
         */
        @IdRes
        public static final int bottom = 2131623967;
        @IdRes
        public static final int bottom_sides = 2131623963;
        @IdRes
        public static final int btn_add_new = 2131624211;
        @IdRes
        public static final int btn_add_row = 2131624223;
        @IdRes
        public static final int btn_back = 2131624283;
        @IdRes
        public static final int btn_confirm = 2131624118;
        @IdRes
        public static final int btn_edit = 2131624222;
        @IdRes
        public static final int btn_getVerifyCode = 2131624160;
        @IdRes
        public static final int btn_login = 2131624107;
        @IdRes
        public static final int btn_more_option = 2131624093;
        @IdRes
        public static final int btn_re_answer = 2131624206;
        @IdRes
        public static final int btn_register = 2131624122;
        @IdRes
        public static final int btn_save = 2131624067;
        @IdRes
        public static final int btn_send_photo = 2131624096;
        @IdRes
        public static final int btn_send_wb = 2131624088;
        @IdRes
        public static final int btn_send_xz = 2131624084;
        @IdRes
        public static final int btn_sumbit = 2131624212;
        @IdRes
        public static final int btn_usernamePassword = 2131624104;
        @IdRes
        public static final int btn_verifycode = 2131624105;
        @IdRes
        public static final int buttonPanel = 2131624023;
        @IdRes
        public static final int cancel_action = 2131624295;
        @IdRes
        public static final int category_btn = 2131624286;
        @IdRes
        public static final int cb_password_show = 2131624066;
        @IdRes
        public static final int cb_rememberPassword = 2131624148;
        @IdRes
        public static final int center = 2131623968;
        @IdRes
        public static final int center_horizontal = 2131623969;
        @IdRes
        public static final int center_vertical = 2131623970;
        /**
         * checkBox (2131624180) and checkbox (2131624025) differ only in the case of one letter,
         * and Java treats them as different fields with unrelated values. Calling findViewById
         * with the wrong one looks up a different id.
         */
        @IdRes
        public static final int checkBox = 2131624180;
        @IdRes
        public static final int checkbox = 2131624025;
        @IdRes
        public static final int checkmark = 2131624293;
        @IdRes
        public static final int chronometer = 2131624301;
        /**
         * circle (2131623989) and fraction (2131623990) are consecutive, and clamp, mirror and
         * repeat follow at 2131623991 to 2131623993.
         */
        @IdRes
        public static final int circle = 2131623989;
        @IdRes
        public static final int clamp = 2131623991;
        @IdRes
        public static final int clip_horizontal = 2131623971;
        @IdRes
        public static final int clip_vertical = 2131623972;
        @IdRes
        public static final int collapseActionView = 2131623985;
        @IdRes
        public static final int commit = 2131624281;
        @IdRes
        public static final int content = 2131624106;
        @IdRes
        public static final int contentPanel = 2131624018;
        @IdRes
        public static final int cover = 2131624287;
        @IdRes
        public static final int custom = 2131624022;
        @IdRes
        public static final int customPanel = 2131624021;
        @IdRes
        public static final int decor_content_parent = 2131624031;
        @IdRes
        public static final int default_activity_button = 2131624010;
        /**
         * dialog (2131623994), dropdown (2131623995), fixed (2131623996), scrollable (2131623997)
         * and wrap_content (2131623998) are consecutive. multiply continues the run at 2131623999.
         */
        @IdRes
        public static final int dialog = 2131623994;
        /**
         * disableHome (2131623951) begins a run through useLogo (2131623957), with homeAsUp, none,
         * showCustom, showHome and showTitle between them in name order.
         */
        @IdRes
        public static final int disableHome = 2131623951;
        @IdRes
        public static final int dropdown = 2131623995;
        @IdRes
        public static final int edit_query = 2131624035;
        @IdRes
        public static final int end = 2131623973;
        @IdRes
        public static final int end_padder = 2131624306;
        /**
         * enterAlways (2131623958), enterAlwaysCollapsed (2131623959), exitUntilCollapsed
         * (2131623960) and scroll (2131623961) are consecutive. They follow directly after
         * useLogo.
         */
        @IdRes
        public static final int enterAlways = 2131623958;
        @IdRes
        public static final int enterAlwaysCollapsed = 2131623959;
        @IdRes
        public static final int et1 = 2131624227;
        @IdRes
        public static final int et_answer = 2131624087;
        @IdRes
        public static final int et_cb1 = 2131624181;
        @IdRes
        public static final int et_doze = 2131624054;
        @IdRes
        public static final int et_newPassword = 2131624065;
        @IdRes
        public static final int et_password = 2131624121;
        /**
         * et_phoneNumber is 2131624120 and et_phonenumber, on the next line, is 2131624064. The
         * two differ only in the case of one letter, so a lookup must use the spelling declared in
         * the layout being searched.
         */
        @IdRes
        public static final int et_phoneNumber = 2131624120;
        @IdRes
        public static final int et_phonenumber = 2131624064;
        @IdRes
        public static final int et_search = 2131624154;
        @IdRes
        public static final int et_verifyCode = 2131624159;
        @IdRes
        public static final int exitUntilCollapsed = 2131623960;
        @IdRes
        public static final int expand_activities_button = 2131624008;
        @IdRes
        public static final int expanded_menu = 2131624024;
        @IdRes
        public static final int fill = 2131623974;
        @IdRes
        public static final int fill_horizontal = 2131623975;
        @IdRes
        public static final int fill_vertical = 2131623976;
        @IdRes
        public static final int fixed = 2131623996;
        @IdRes
        public static final int footer = 2131624285;
        @IdRes
        public static final int footer_linearlayout = 2131624141;
        @IdRes
        public static final int fraction = 2131623990;
        @IdRes
        public static final int grid = 2131624284;
        @IdRes
        public static final int home = 2131623941;
        @IdRes
        public static final int homeAsUp = 2131623952;
        @IdRes
        public static final int icon = 2131624012;
        @IdRes
        public static final int ifRoom = 2131623986;
        @IdRes
        public static final int image = 2131624009;
        @IdRes
        public static final int imageView = 2131624139;
        @IdRes
        public static final int imageView2 = 2131624324;
        @IdRes
        public static final int imageView5 = 2131624264;
        @IdRes
        public static final int image_grid = 2131624282;
        @IdRes
        public static final int include_title_lay_back = 2131624101;
        @IdRes
        public static final int include_title_lay_save = 2131624157;
        @IdRes
        public static final int include_title_tv_save = 2131624158;
        @IdRes
        public static final int incude_title_tv_title = 2131624100;
        @IdRes
        public static final int indicator = 2131624288;
        @IdRes
        public static final int indicator_container = 2131624308;
        @IdRes
        public static final int info = 2131624305;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131623942;
        @IdRes
        public static final int item_tv1 = 2131624161;
        @IdRes
        public static final int iv_add = 2131624184;
        @IdRes
        public static final int iv_barcode = 2131624156;
        @IdRes
        public static final int iv_bt_delete = 2131624220;
        @IdRes
        public static final int iv_delete = 2131624167;
        @IdRes
        public static final int iv_delete_row = 2131624225;
        @IdRes
        public static final int iv_file_icon = 2131624252;
        @IdRes
        public static final int iv_head = 2131624151;
        @IdRes
        public static final int iv_mic = 2131624086;
        @IdRes
        public static final int iv_photo = 2131624185;
        @IdRes
        public static final int iv_search = 2131624229;
        @IdRes
        public static final int iv_search_image = 2131624155;
        @IdRes
        public static final int iv_wjj = 2131624179;
        @IdRes
        public static final int iv_writing = 2131624176;
        /**
         * lay_0 is 2131624322, after lay_point (2131624321), so it is not lay_1 minus one. lay_1
         * to lay_6 step by one from 2131624311 to 2131624316, and lay_delete takes 2131624317.
         */
        @IdRes
        public static final int lay_0 = 2131624322;
        @IdRes
        public static final int lay_1 = 2131624311;
        @IdRes
        public static final int lay_2 = 2131624312;
        @IdRes
        public static final int lay_3 = 2131624313;
        @IdRes
        public static final int lay_4 = 2131624314;
        @IdRes
        public static final int lay_5 = 2131624315;
        @IdRes
        public static final int lay_6 = 2131624316;
        /**
         * lay_7 is 2131624318, seven above lay_1 rather than six, because lay_delete sits between
         * lay_6 and lay_7. lay_8 and lay_9 follow at 2131624319 and 2131624320, so any digit-to-id
         * mapping must name each field rather than add to lay_1.
         */
        @IdRes
        public static final int lay_7 = 2131624318;
        @IdRes
        public static final int lay_8 = 2131624319;
        @IdRes
        public static final int lay_9 = 2131624320;
        @IdRes
        public static final int lay_accessory = 2131624074;
        @IdRes
        public static final int lay_answer_area = 2131624081;
        @IdRes
        public static final int lay_apply_pharmacy = 2131624077;
        @IdRes
        public static final int lay_back = 2131624279;
        @IdRes
        public static final int lay_cascade_info = 2131624233;
        @IdRes
        public static final int lay_chat_question_loading = 2131624175;
        @IdRes
        public static final int lay_choice_date = 2131624215;
        @IdRes
        public static final int lay_choice_time = 2131624216;
        @IdRes
        public static final int lay_date = 2131624172;
        @IdRes
        public static final int lay_day = 2131624058;
        @IdRes
        public static final int lay_delete = 2131624317;
        @IdRes
        public static final int lay_devide = 2131624080;
        @IdRes
        public static final int lay_doze = 2131624052;
        @IdRes
        public static final int lay_end = 2131624239;
        @IdRes
        public static final int lay_frequency = 2131624056;
        @IdRes
        public static final int lay_img = 2131624188;
        @IdRes
        public static final int lay_item = 2131624199;
        @IdRes
        public static final int lay_loading = 2131624241;
        @IdRes
        public static final int lay_ok = 2131624323;
        @IdRes
        public static final int lay_out = 2131624183;
        @IdRes
        public static final int lay_photo = 2131624094;
        @IdRes
        public static final int lay_point = 2131624321;
        /**
         * lay_q1 (2131624125), tv_q1 (2131624126), lay_q2 (2131624127), tv_q2 (2131624128), lay_q3
         * (2131624129) and tv_q3 (2131624130) alternate. Each layout id sits one below the text id
         * with the same digit.
         */
        @IdRes
        public static final int lay_q1 = 2131624125;
        @IdRes
        public static final int lay_q2 = 2131624127;
        @IdRes
        public static final int lay_q3 = 2131624129;
        @IdRes
        public static final int lay_question = 2131624173;
        @IdRes
        public static final int lay_question_back = 2131624274;
        @IdRes
        public static final int lay_questionnaire = 2131624073;
        @IdRes
        public static final int lay_reanswer = 2131624325;
        @IdRes
        public static final int lay_row_item = 2131624203;
        @IdRes
        public static final int lay_scale = 2131624177;
        @IdRes
        public static final int lay_search_head = 2131624153;
        @IdRes
        public static final int lay_search_item = 2131624236;
        @IdRes
        public static final int lay_state = 2131624186;
        @IdRes
        public static final int lay_submit = 2131624209;
        @IdRes
        public static final int lay_wb = 2131624085;
        @IdRes
        public static final int lay_xz = 2131624082;
        @IdRes
        public static final int lay_xz1 = 2131624089;
        @IdRes
        public static final int lay_yx = 2131624114;
        @IdRes
        public static final int layoutForListView = 2131624049;
        @IdRes
        public static final int layout_listview = 2131624327;
        @IdRes
        public static final int left = 2131623977;
        @IdRes
        public static final int line1 = 2131624299;
        @IdRes
        public static final int line3 = 2131624303;
        /**
         * listMode (2131623948), normal (2131623949) and tabMode (2131623950) are consecutive,
         * directly above disableHome.
         */
        @IdRes
        public static final int listMode = 2131623948;
        @IdRes
        public static final int list_item = 2131624011;
        @IdRes
        public static final int load_more_pb = 2131624142;
        @IdRes
        public static final int load_more_tv = 2131624143;
        @IdRes
        public static final int lv1 = 2131624062;
        @IdRes
        public static final int lv2 = 2131624276;
        @IdRes
        public static final int lv_accessory = 2131624251;
        @IdRes
        public static final int lv_answer = 2131624207;
        @IdRes
        public static final int lv_answer_widget = 2131624208;
        @IdRes
        public static final int lv_bt = 2131624219;
        @IdRes
        public static final int lv_composite_widget = 2131624214;
        @IdRes
        public static final int lv_grid_back = 2131624218;
        @IdRes
        public static final int lv_grid_row = 2131624202;
        @IdRes
        public static final int lv_hot_word = 2131624310;
        @IdRes
        public static final int lv_mulit = 2131624243;
        @IdRes
        public static final int lv_photo = 2131624095;
        @IdRes
        public static final int lv_photos = 2131624166;
        @IdRes
        public static final int lv_rows = 2131624224;
        @IdRes
        public static final int lv_widget = 2131624112;
        @IdRes
        public static final int mask = 2131624292;
        @IdRes
        public static final int media_actions = 2131624297;
        @IdRes
        public static final int middle = 2131623983;
        @IdRes
        public static final int mini = 2131623981;
        @IdRes
        public static final int mirror = 2131623992;
        /**
         * multiply (2131623999), screen (2131624000), src_atop (2131624001), src_in (2131624002)
         * and src_over (2131624003) are consecutive. The next value, 2131624004, is
         * action_bar_title.
         */
        @IdRes
        public static final int multiply = 2131623999;
        @IdRes
        public static final int name = 2131624289;
        @IdRes
        public static final int never = 2131623987;
        @IdRes
        public static final int none = 2131623953;
        @IdRes
        public static final int normal = 2131623949;
        @IdRes
        public static final int parallax = 2131623965;
        @IdRes
        public static final int parentPanel = 2131624014;
        @IdRes
        public static final int path = 2131624290;
        @IdRes
        public static final int pb1 = 2131624170;
        @IdRes
        public static final int pin = 2131623966;
        @IdRes
        public static final int progress_circular = 2131623943;
        @IdRes
        public static final int progress_horizontal = 2131623944;
        @IdRes
        public static final int radio = 2131624027;
        @IdRes
        public static final int radioButton = 2131624249;
        @IdRes
        public static final int rb1 = 2131624277;
        @IdRes
        public static final int rb_et1 = 2131624250;
        @IdRes
        public static final int recycler_view = 2131624144;
        @IdRes
        public static final int repeat = 2131623993;
        @IdRes
        public static final int right = 2131623978;
        @IdRes
        public static final int screen = 2131624000;
        @IdRes
        public static final int scroll = 2131623961;
        @IdRes
        public static final int scrollView = 2131624019;
        @IdRes
        public static final int scroll_view = 2131624307;
        @IdRes
        public static final int scrollable = 2131623997;
        /**
         * The search ids search_bar (2131624036) to search_voice_btn (2131624046) are consecutive,
         * with edit_query at 2131624035 just before them. In value order, submit_area (2131624044)
         * falls between search_close_btn and search_go_btn.
         */
        @IdRes
        public static final int search_badge = 2131624037;
        @IdRes
        public static final int search_bar = 2131624036;
        @IdRes
        public static final int search_button = 2131624038;
        @IdRes
        public static final int search_close_btn = 2131624043;
        @IdRes
        public static final int search_edit_frame = 2131624039;
        @IdRes
        public static final int search_go_btn = 2131624045;
        @IdRes
        public static final int search_mag_icon = 2131624040;
        @IdRes
        public static final int search_plate = 2131624041;
        @IdRes
        public static final int search_src_text = 2131624042;
        @IdRes
        public static final int search_voice_btn = 2131624046;
        @IdRes
        public static final int seekBar = 2131624244;
        @IdRes
        public static final int select_dialog_listview = 2131624047;
        @IdRes
        public static final int shortcut = 2131624026;
        @IdRes
        public static final int showCustom = 2131623954;
        @IdRes
        public static final int showHome = 2131623955;
        @IdRes
        public static final int showTitle = 2131623956;
        @IdRes
        public static final int sides = 2131623964;
        @IdRes
        public static final int size = 2131624291;
        /**
         * snackbar_text is 2131624162 and snackbar_action, listed first, is 2131624163. Both come
         * directly after item_tv1 at 2131624161.
         */
        @IdRes
        public static final int snackbar_action = 2131624163;
        @IdRes
        public static final int snackbar_text = 2131624162;
        @IdRes
        public static final int spinner = 2131624235;
        @IdRes
        public static final int split_action_bar = 2131623945;
        @IdRes
        public static final int src_atop = 2131624001;
        @IdRes
        public static final int src_in = 2131624002;
        @IdRes
        public static final int src_over = 2131624003;
        @IdRes
        public static final int start = 2131623979;
        @IdRes
        public static final int status_bar_latest_event_content = 2131624296;
        @IdRes
        public static final int submit_area = 2131624044;
        @IdRes
        public static final int swipeRefreshLayout = 2131624145;
        @IdRes
        public static final int tabMode = 2131623950;
        @IdRes
        public static final int tag_question_option = 2131624083;
        @IdRes
        public static final int tag_question_option1 = 2131624090;
        @IdRes
        public static final int text = 2131624304;
        @IdRes
        public static final int text2 = 2131624302;
        @IdRes
        public static final int textSpacerNoButtons = 2131624020;
        /**
         * The textView names carry no order in their digits. textView1 is 2131624200, textView10
         * is 2131624246, textView2 is 2131624115 and textView6 is 2131624326, so only the field
         * itself identifies the view.
         */
        @IdRes
        public static final int textView = 2131624240;
        @IdRes
        public static final int textView1 = 2131624200;
        @IdRes
        public static final int textView10 = 2131624246;
        @IdRes
        public static final int textView11 = 2131624221;
        @IdRes
        public static final int textView12 = 2131624272;
        @IdRes
        public static final int textView2 = 2131624115;
        @IdRes
        public static final int textView21 = 2131624091;
        @IdRes
        public static final int textView22 = 2131624092;
        @IdRes
        public static final int textView25 = 2131624068;
        @IdRes
        public static final int textView27 = 2131624075;
        @IdRes
        public static final int textView29 = 2131624191;
        @IdRes
        public static final int textView3 = 2131624210;
        @IdRes
        public static final int textView32 = 2131624195;
        @IdRes
        public static final int textView4 = 2131624102;
        @IdRes
        public static final int textView5 = 2131624070;
        @IdRes
        public static final int textView52 = 2131624260;
        @IdRes
        public static final int textView57 = 2131624257;
        @IdRes
        public static final int textView58 = 2131624262;
        @IdRes
        public static final int textView59 = 2131624259;
        @IdRes
        public static final int textView6 = 2131624326;
        @IdRes
        public static final int textView61 = 2131624266;
        @IdRes
        public static final int textView63 = 2131624268;
        @IdRes
        public static final int textView65 = 2131624270;
        @IdRes
        public static final int textView7 = 2131624149;
        @IdRes
        public static final int textView8 = 2131624123;
        @IdRes
        public static final int textView9 = 2131624238;
        @IdRes
        public static final int til_et1 = 2131624228;
        @IdRes
        public static final int til_et_phonenumber = 2131624146;
        @IdRes
        public static final int til_et_psd = 2131624147;
        @IdRes
        public static final int time = 2131624300;
        @IdRes
        public static final int title = 2131624013;
        @IdRes
        public static final int title_container = 2131624309;
        @IdRes
        public static final int title_template = 2131624016;
        @IdRes
        public static final int toolbar = 2131624280;
        @IdRes
        public static final int top = 2131623980;
        @IdRes
        public static final int topPanel = 2131624015;
        @IdRes
        public static final int tv_1 = 2131624226;
        @IdRes
        public static final int tv_answer = 2131624171;
        @IdRes
        public static final int tv_answer_record = 2131624230;
        @IdRes
        public static final int tv_area = 2131624182;
        @IdRes
        public static final int tv_bt1 = 2131624201;
        @IdRes
        public static final int tv_cascade_info = 2131624234;
        @IdRes
        public static final int tv_changePassword = 2131624150;
        @IdRes
        public static final int tv_check_value = 2131624116;
        @IdRes
        public static final int tv_choice_area = 2131624071;
        @IdRes
        public static final int tv_date = 2131624169;
        @IdRes
        public static final int tv_day = 2131624059;
        @IdRes
        public static final int tv_delete = 2131624232;
        @IdRes
        public static final int tv_dept_name = 2131624194;
        @IdRes
        public static final int tv_doctor_name = 2131624189;
        @IdRes
        public static final int tv_doctor_title = 2131624190;
        /**
         * tv_dose (2131624053), tv_doze_unit (2131624055) and tv_dose_unit (2131624168) are three
         * separate ids. et_doze (2131624054) and lay_doze (2131624052) sit next to the first two,
         * so code using one spelling must match the spelling used in its layout.
         */
        @IdRes
        public static final int tv_dose = 2131624053;
        @IdRes
        public static final int tv_dose_unit = 2131624168;
        @IdRes
        public static final int tv_doze_unit = 2131624055;
        @IdRes
        public static final int tv_drug_apply_number = 2131624078;
        @IdRes
        public static final int tv_drug_name = 2131624051;
        @IdRes
        public static final int tv_filename = 2131624253;
        @IdRes
        public static final int tv_frequency = 2131624057;
        @IdRes
        public static final int tv_from_date = 2131624256;
        @IdRes
        public static final int tv_hospital_name = 2131624193;
        @IdRes
        public static final int tv_interview_name = 2131624255;
        @IdRes
        public static final int tv_item_number = 2131624261;
        @IdRes
        public static final int tv_job_date = 2131624269;
        @IdRes
        public static final int tv_job_name = 2131624267;
        @IdRes
        public static final int tv_job_statue = 2131624271;
        @IdRes
        public static final int tv_job_type = 2131624265;
        @IdRes
        public static final int tv_jzr_name = 2131624196;
        @IdRes
        public static final int tv_label = 2131624213;
        @IdRes
        public static final int tv_last_message = 2131624197;
        @IdRes
        public static final int tv_last_message_date = 2131624192;
        @IdRes
        public static final int tv_loading = 2131624242;
        @IdRes
        public static final int tv_max = 2131624247;
        @IdRes
        public static final int tv_min = 2131624245;
        @IdRes
        public static final int tv_no_data = 2131624061;
        @IdRes
        public static final int tv_now = 2131624248;
        @IdRes
        public static final int tv_photo_choice_index = 2131624136;
        @IdRes
        public static final int tv_photo_number = 2131624137;
        @IdRes
        public static final int tv_q1 = 2131624126;
        @IdRes
        public static final int tv_q2 = 2131624128;
        @IdRes
        public static final int tv_q3 = 2131624130;
        @IdRes
        public static final int tv_q_title = 2131624205;
        @IdRes
        public static final int tv_q_type = 2131624204;
        @IdRes
        public static final int tv_question = 2131624174;
        @IdRes
        public static final int tv_question_name = 2131624109;
        @IdRes
        public static final int tv_question_title = 2131624275;
        @IdRes
        public static final int tv_re_answer = 2131624231;
        /**
         * tv_recycler_no_data (2131624328) and tv_recyclerview_no_data (2131624329) are distinct
         * ids. The second is the highest id value in the class.
         */
        @IdRes
        public static final int tv_recycler_no_data = 2131624328;
        @IdRes
        public static final int tv_recyclerview_no_data = 2131624329;
        @IdRes
        public static final int tv_scale_info = 2131624178;
        @IdRes
        public static final int tv_scale_name = 2131624098;
        @IdRes
        public static final int tv_select_text = 2131624237;
        @IdRes
        public static final int tv_state = 2131624187;
        @IdRes
        public static final int tv_subhead = 2131624165;
        @IdRes
        public static final int tv_target_type = 2131624273;
        @IdRes
        public static final int tv_text = 2131624278;
        @IdRes
        public static final int tv_time = 2131624217;
        @IdRes
        public static final int tv_title = 2131624164;
        @IdRes
        public static final int tv_to_date = 2131624258;
        @IdRes
        public static final int tv_todo_item_number = 2131624263;
        @IdRes
        public static final int tv_unit = 2131624152;
        @IdRes
        public static final int tv_upload_time = 2131624254;
        @IdRes
        public static final int tv_uploaded_photo_number = 2131624076;
        @IdRes
        public static final int tv_zd = 2131624198;
        @IdRes
        public static final int up = 2131623946;
        @IdRes
        public static final int useLogo = 2131623957;
        @IdRes
        public static final int viewPager = 2131624135;
        @IdRes
        public static final int view_offset_helper = 2131623947;
        @IdRes
        public static final int withText = 2131623988;
        @IdRes
        public static final int wrap_content = 2131623998;
        /**
         * zxingview (2131624132) lies between activity_research_scale (2131624131) and
         * activity_search_drug (2131624133). It is the last id in name order but not the highest
         * value.
         */
        @IdRes
        public static final int zxingview = 2131624132;
    }

    public static final class integer {
        /**
         * abc_config_activityDefaultDur (2131492866) comes before abc_config_activityShortDur
         * (2131492867) by value. abc_max_action_buttons, listed third, holds the lowest integer
         * value, 2131492864.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131492866;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131492867;
        @IntegerRes
        public static final int abc_max_action_buttons = 2131492864;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131492868;
        /**
         * snackbar_text_max_lines (2131492865) sits between abc_max_action_buttons and the two
         * duration entries. status_bar_notification_info_maxnum closes the range at 2131492869.
         */
        @IntegerRes
        public static final int snackbar_text_max_lines = 2131492865;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131492869;
    }

    public static final class string {
        /**
         * abc_action_bar_home_description holds 2131230720, the lowest string value. Its _format
         * variant, listed right after it, is 2131230771, the first value of the second run.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2131230720;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2131230771;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131230772;
        @StringRes
        public static final int abc_action_bar_up_description = 2131230721;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131230722;
        @StringRes
        public static final int abc_action_mode_done = 2131230723;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131230724;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131230725;
        /**
         * abc_search_hint (2131230773) and abc_toolbar_collapse_description (2131230774) are in
         * the second run. The other abc_search and abc_toolbar-adjacent entries, such as
         * abc_searchview_description_clear at 2131230726, are in the first.
         */
        @StringRes
        public static final int abc_search_hint = 2131230773;
        @StringRes
        public static final int abc_searchview_description_clear = 2131230726;
        @StringRes
        public static final int abc_searchview_description_query = 2131230727;
        @StringRes
        public static final int abc_searchview_description_search = 2131230728;
        @StringRes
        public static final int abc_searchview_description_submit = 2131230729;
        @StringRes
        public static final int abc_searchview_description_voice = 2131230730;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131230731;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131230732;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131230774;
        /**
         * accessory_title (2131230775) is the first name after the abc_ entries in the second run.
         * From here values rise by one per field in listing order, up to company_name_en and
         * beyond.
         */
        @StringRes
        public static final int accessory_title = 2131230775;
        @StringRes
        public static final int accessory_title_explan = 2131230776;
        @StringRes
        public static final int accessory_uploaded_number = 2131230777;
        @StringRes
        public static final int age1 = 2131230778;
        @StringRes
        public static final int allergen1 = 2131230779;
        @StringRes
        public static final int app_name = 2131230780;
        @StringRes
        public static final int app_register_agreement = 2131230781;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131230782;
        @StringRes
        public static final int apply_pharmacy_title = 2131230783;
        @StringRes
        public static final int apply_pharmacy_title_explan = 2131230784;
        @StringRes
        public static final int attention = 2131230785;
        @StringRes
        public static final int belief1 = 2131230786;
        @StringRes
        public static final int cancel = 2131230787;
        @StringRes
        public static final int changePassword = 2131230788;
        @StringRes
        public static final int chat_no_more_question = 2131230789;
        @StringRes
        public static final int chat_question_info = 2131230790;
        @StringRes
        public static final int chat_scale_info = 2131230791;
        @StringRes
        public static final int check_confirm = 2131230792;
        @StringRes
        public static final int choice_dept = 2131230793;
        @StringRes
        public static final int choice_doctor = 2131230794;
        @StringRes
        public static final int choice_hosptial = 2131230795;
        @StringRes
        public static final int company_name = 2131230796;
        @StringRes
        public static final int company_name_en = 2131230797;
        @StringRes
        public static final int confirm = 2131230798;
        /**
         * daily_sign_key1 to daily_sign_key4 hold 2131230799 to 2131230802. Here the digit does
         * match the step from daily_sign_key1, because nothing else sorts between these names.
         */
        @StringRes
        public static final int daily_sign_key1 = 2131230799;
        @StringRes
        public static final int daily_sign_key2 = 2131230800;
        @StringRes
        public static final int daily_sign_key3 = 2131230801;
        @StringRes
        public static final int daily_sign_key4 = 2131230802;
        @StringRes
        public static final int define_roundedimageview = 2131230803;
        @StringRes
        public static final int djf = 2131230804;
        @StringRes
        public static final int drug_apply_number = 2131230805;
        @StringRes
        public static final int eduction1 = 2131230806;
        @StringRes
        public static final int exemption_content = 2131230807;
        @StringRes
        public static final int exemption_title = 2131230808;
        @StringRes
        public static final int forgetPassword = 2131230809;
        @StringRes
        public static final int getVerifyCode = 2131230810;
        @StringRes
        public static final int getVerifyLastSecond = 2131230811;
        @StringRes
        public static final int guest_login = 2131230812;
        @StringRes
        public static final int hzzx = 2131230813;
        @StringRes
        public static final int idno1 = 2131230814;
        @StringRes
        public static final int jcjl = 2131230815;
        /**
         * The library_roundedimageview_ strings take 2131230816 to 2131230824 in name order, from
         * _author to _repositoryLink. define_roundedimageview is separate, at 2131230803.
         */
        @StringRes
        public static final int library_roundedimageview_author = 2131230816;
        @StringRes
        public static final int library_roundedimageview_authorWebsite = 2131230817;
        @StringRes
        public static final int library_roundedimageview_isOpenSource = 2131230818;
        @StringRes
        public static final int library_roundedimageview_libraryDescription = 2131230819;
        @StringRes
        public static final int library_roundedimageview_libraryName = 2131230820;
        @StringRes
        public static final int library_roundedimageview_libraryVersion = 2131230821;
        @StringRes
        public static final int library_roundedimageview_libraryWebsite = 2131230822;
        @StringRes
        public static final int library_roundedimageview_licenseId = 2131230823;
        @StringRes
        public static final int library_roundedimageview_repositoryLink = 2131230824;
        @StringRes
        public static final int login = 2131230825;
        @StringRes
        public static final int marital_status1 = 2131230826;
        @StringRes
        public static final int medical_card_no = 2131230827;
        @StringRes
        public static final int medical_card_no1 = 2131230828;
        /**
         * mis_action_button_string is 2131230829, in the second run, while mis_action_done on the
         * next line is 2131230757 in the first. The mis_ strings therefore cannot be walked as one
         * block.
         */
        @StringRes
        public static final int mis_action_button_string = 2131230829;
        @StringRes
        public static final int mis_action_done = 2131230757;
        @StringRes
        public static final int mis_error_image_not_exist = 2131230758;
        @StringRes
        public static final int mis_error_no_permission = 2131230759;
        @StringRes
        public static final int mis_folder_all = 2131230760;
        @StringRes
        public static final int mis_msg_amount_limit = 2131230761;
        @StringRes
        public static final int mis_msg_no_camera = 2131230762;
        @StringRes
        public static final int mis_permission_dialog_cancel = 2131230763;
        @StringRes
        public static final int mis_permission_dialog_ok = 2131230764;
        @StringRes
        public static final int mis_permission_dialog_title = 2131230765;
        @StringRes
        public static final int mis_permission_rationale = 2131230766;
        @StringRes
        public static final int mis_permission_rationale_write_storage = 2131230767;
        @StringRes
        public static final int mis_photo_unit = 2131230768;
        @StringRes
        public static final int mis_preview = 2131230769;
        /**
         * mis_tip_take_photo (2131230770) closes the first string run. The value after it,
         * 2131230771, is abc_action_bar_home_description_format.
         */
        @StringRes
        public static final int mis_tip_take_photo = 2131230770;
        @StringRes
        public static final int name1 = 2131230830;
        @StringRes
        public static final int nation1 = 2131230831;
        @StringRes
        public static final int native_place1 = 2131230832;
        @StringRes
        public static final int occupation1 = 2131230833;
        @StringRes
        public static final int other_login = 2131230834;
        @StringRes
        public static final int questionnaire_title = 2131230835;
        @StringRes
        public static final int questionnaire_title_explain = 2131230836;
        @StringRes
        public static final int reanswer = 2131230837;
        @StringRes
        public static final int register = 2131230838;
        @StringRes
        public static final int rememberPassword = 2131230839;
        @StringRes
        public static final int search_word = 2131230840;
        @StringRes
        public static final int see_doctor_completeness = 2131230841;
        @StringRes
        public static final int send = 2131230842;
        @StringRes
        public static final int sex1 = 2131230843;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131230844;
        /**
         * The str strings occupy 2131230733 to 2131230756 in name order, from
         * strNetworkTipsCancelBtn through the strNotification, strToast and strUpgradeDialog
         * groups. They sit between abc_shareactionprovider_share_with_application (2131230732) and
         * mis_action_done (2131230757).
         */
        @StringRes
        public static final int strNetworkTipsCancelBtn = 2131230733;
        @StringRes
        public static final int strNetworkTipsConfirmBtn = 2131230734;
        @StringRes
        public static final int strNetworkTipsMessage = 2131230735;
        @StringRes
        public static final int strNetworkTipsTitle = 2131230736;
        @StringRes
        public static final int strNotificationClickToContinue = 2131230737;
        @StringRes
        public static final int strNotificationClickToInstall = 2131230738;
        @StringRes
        public static final int strNotificationClickToRetry = 2131230739;
        @StringRes
        public static final int strNotificationClickToView = 2131230740;
        @StringRes
        public static final int strNotificationDownloadError = 2131230741;
        @StringRes
        public static final int strNotificationDownloadSucc = 2131230742;
        @StringRes
        public static final int strNotificationDownloading = 2131230743;
        @StringRes
        public static final int strNotificationHaveNewVersion = 2131230744;
        @StringRes
        public static final int strToastCheckUpgradeError = 2131230745;
        @StringRes
        public static final int strToastCheckingUpgrade = 2131230746;
        @StringRes
        public static final int strToastYourAreTheLatestVersion = 2131230747;
        @StringRes
        public static final int strUpgradeDialogCancelBtn = 2131230748;
        @StringRes
        public static final int strUpgradeDialogContinueBtn = 2131230749;
        @StringRes
        public static final int strUpgradeDialogFeatureLabel = 2131230750;
        @StringRes
        public static final int strUpgradeDialogFileSizeLabel = 2131230751;
        @StringRes
        public static final int strUpgradeDialogInstallBtn = 2131230752;
        @StringRes
        public static final int strUpgradeDialogRetryBtn = 2131230753;
        @StringRes
        public static final int strUpgradeDialogUpdateTimeLabel = 2131230754;
        /**
         * strUpgradeDialogUpgradeBtn (2131230755) and strUpgradeDialogVersionLabel (2131230756)
         * close the str block.
         */
        @StringRes
        public static final int strUpgradeDialogUpgradeBtn = 2131230755;
        @StringRes
        public static final int strUpgradeDialogVersionLabel = 2131230756;
        @StringRes
        public static final int usernamePasswordLogin = 2131230845;
        @StringRes
        public static final int verifyCodeLogin = 2131230846;
        @StringRes
        public static final int wdbl = 2131230847;
        @StringRes
        public static final int yssf = 2131230848;
        @StringRes
        public static final int yymz = 2131230849;
        /**
         * zlfa holds 2131230850, the highest string value. It is also the last string in name
         * order.
         */
        @StringRes
        public static final int zlfa = 2131230850;
    }
}
