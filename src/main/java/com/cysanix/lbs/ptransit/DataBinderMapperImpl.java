/*
 * Maps Android layout resource ids and root-view tag strings to the binding classes built for this
 * app's layouts, and maps binding variable ids to their names. A static table turns each R.layout
 * id into a private code from 1 to 247; getDataBinder switches on that code, checks the tag on the
 * inflated root view and constructs the matching BindingImpl, throwing when the tag is missing or
 * does not match. getLayoutId runs the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup, while convertBrIdToString reads names from InnerBrLookup. Every table is
 * filled by a static initializer when its class loads, so each is complete before any of these
 * methods can read it.
 */
package com.cysanix.lbs.ptransit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.lbs.ptransit.databinding.ActionBarSubwaySearchDoubleBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActionBarSubwaySearchSingleBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityBusAddingBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityBusArrivalAlarmSettingBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityBusMapBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityBusRepeatAlarmBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityBusRouteBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityBusRouteMapBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityBusSearchBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityBusSearchCitySetupBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityBusSearchDeleteBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityBusSettingBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityBusStationDetailAlarmSettingBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityBusStationDetailBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityCoachMarkBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityDestinationAlarmMapBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityDestinationAlarmStationMapBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityDeveloperBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityFavoriteBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityFavoriteEditBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityFavoriteMapBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityHistoryDeleteBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityHomeBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityMigrationBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityNearStationBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityNoticeBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRequestPermissionBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteAlarmListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteAlarmSettingBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteBusStationDetailBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteCommutingEditBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteCommutingSettingBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteDeleteBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteDetailBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteDiyBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteDiyBusBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteDiyBusDeleteBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteDiyBusRouteBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteDiySelectBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteDiySubwayBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteSearchBusStationDetailBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteSearchResultAlterBusBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityRouteSearchResultBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySearchBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySearchFavoriteBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySearchMapBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySearchPlaceBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySearchPlaceDetailBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySearchRouteOdBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySettingAlarmBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySettingBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySettingCommuteTimeBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySettingStartWithWorkBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySettingVolumeBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySortingModeSelectBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySplashBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySubwayCarCrowdBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySubwayDetailBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySubwayExitInfoBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySubwayNearBusStationBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySubwayRouteBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySubwaySearchBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySubwaySelectCityBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivitySubwayWhenToGoBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityTloginBindingH300dpImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityTloginBindingH640dpImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityTloginBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityTtsDestinationAlarmBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityUnusedUserBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityWebViewBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityWidgetAddBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityWidgetConfigureBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ActivityWidgetEditBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusAddingListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusAlarmListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusAlarmSettingListItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusFavoriteListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusFavoriteListBusNumberBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusHistoryListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusLaneListItemBigmacBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusLaneListItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusLineFavoriteEditListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusPagerGoWhereBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusRecentSearchListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusSearchBusFooterListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusSearchBusHeaderListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusSearchBusListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusSearchDeleteListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusSearchListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusSearchSetupCityListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusSearchStationListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusStationDetailListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusStationDetailSummaryListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.BusStationFavoriteEditListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.CommonSubwayCarCrowdItemsBindingImpl;
import com.cysanix.lbs.ptransit.databinding.CustomviewFavoriteBusItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.CustomviewFavoriteBusListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.DetailSubwayDetailsTimetableBindingImpl;
import com.cysanix.lbs.ptransit.databinding.DetailSubwayDetailsTimetableStationBindingImpl;
import com.cysanix.lbs.ptransit.databinding.DialogBusArrivalAlarmAlertBindingImpl;
import com.cysanix.lbs.ptransit.databinding.DialogCommonAlertBindingImpl;
import com.cysanix.lbs.ptransit.databinding.DialogCommonInfoSelectBindingImpl;
import com.cysanix.lbs.ptransit.databinding.DialogCommonSelectBindingImpl;
import com.cysanix.lbs.ptransit.databinding.DialogFavoriteBusStationEditNameBindingImpl;
import com.cysanix.lbs.ptransit.databinding.DialogFavoriteEditNameBindingImpl;
import com.cysanix.lbs.ptransit.databinding.DialogFavoriteRouteEditNameBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentBusHomeBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentBusLaneSearchListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentBusStationSearchListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentFavoriteBusBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentFavoritePlaceBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentFavoriteRouteBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentFavoriteSiteBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentFavoriteSubwayBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentRouteBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentRouteGotoBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentRouteHistoryBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentRouteResultDriveBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentRouteResultHomeBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentRouteResultTaxiBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentRouteResultWalkBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentSearchAutoCompleteBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentSearchHistoryBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentSubwayHomeBindingImpl;
import com.cysanix.lbs.ptransit.databinding.FragmentTimePickerBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ItemAutoSearchStationBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ItemSubwayExitInfoBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ItemSubwaySearchListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.MapIconRouteExitBindingImpl;
import com.cysanix.lbs.ptransit.databinding.MapIconRouteMarkerBindingImpl;
import com.cysanix.lbs.ptransit.databinding.MenuLayoutBindingImpl;
import com.cysanix.lbs.ptransit.databinding.PopupListSelectorBindingImpl;
import com.cysanix.lbs.ptransit.databinding.PopupListSelectorItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.RouteAlarmListItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.RouteDetailListItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.RouteGotoLaneItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.RouteGotoListFooterBindingImpl;
import com.cysanix.lbs.ptransit.databinding.RouteGotoListItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.RouteHistoryDeleteListItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.RouteHistoryListItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.RouteSearchHeaderBindingImpl;
import com.cysanix.lbs.ptransit.databinding.RouteSearchHistoryDeleteListItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubviewNearStationListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubviewNearStationSubwayListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubviewRouteDetailHeaderBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubviewRouteDetailListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubviewSubwayDetailBodyBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubviewSubwayDetailHeaderBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubviewSubwayHomeHeaderBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubviewSubwayOtherHeaderBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubviewSubwayRouteTimeInfoBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubviewSubwayRouteTitleBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubviewSubwaySelectStationBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubviewSubwayTimeinfoTransferBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubviewSubwayTimeinfoTransferDetailBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubwayDetailExitInfoBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubwayDetailFacilityInfoBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubwayDetailTimetableInfoBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubwayRouteListItemBingingImpl;
import com.cysanix.lbs.ptransit.databinding.SubwaySearchFooterListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.SubwaySearchHeaderListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.TermsItemMarketingBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewCommuteSubwayCarCrowdGroupBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewDestinationStationListItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewFavoriteBusLineItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewFavoriteBusStationItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewFavoriteEditBusLineItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewFavoriteEditBusStationItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewFavoriteEditHomeWorkItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewFavoriteEditListBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewFavoriteEditNameItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewFavoriteEditSiteItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewFavoriteEditSubwayItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewFavoriteEditSubwayRouteItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewFavoritePlaceDetailBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewFavoriteRouteListItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewFavoriteSiteListItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewFavoriteSubwayItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewFavoriteTopLayoutBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewHistoryDeleteBusLineItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewHistoryDeleteBusStationItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewHistoryDeleteKeywordItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewHistoryDeletePoiItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewHistoryDeleteRouteItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewHistoryDeleteSubwayStationItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewMapIconRouteMarkerBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewMyFavoriteEmptyItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewMyFavoriteHorizontalItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewMyFavoriteHorizontalStaticBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewMyFavoritePlaceItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewNearBusLineBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewNoticeChildBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewNoticeGroupBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewPagerCoachBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewPagerRouteDetailItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewPagerRouteResultItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewPagerStationDetailItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewPermissionItemInfoBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewPinBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRequestPermissionInfoBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRouteCommuteEditItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRouteCommuteResultItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRouteDetailStationListItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRouteDiyAddItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRouteDiyBusListItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRouteDiyCardItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRouteDiyListItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultAddBusItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultAddSubwayItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultAlterBusItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultDefaultItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRouteResultDetailItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRouteSubwayCarCrowdGroupBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRouteTakeOnMobilityBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewRouteVehicleTypeItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSearchAutoCompleteHistoryItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSearchHistoryBusStationItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSearchHistoryKeywordItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSearchHistoryPoiItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSearchHistorySubwayStationItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSearchKeywordItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSearchPlaceItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSearchPlaceSubItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSearchPoiFocusItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSearchPoiNormalItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSearchPoiSubFocusItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSearchPoiSubNormalItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSearchStationFocusItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSearchStationNormalItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSettingCommuteTimeInfoBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewStateEditTextBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSubwayCarCrowdBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSubwayCarCrowdCarItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSubwayCarCrowdCarItemSmallBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSubwayDetailTimeTableInfoBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSubwayDetailTimeTableInfoItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewSubwayRouteResultItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewTabTypeInCityBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewTabTypeInCityFromInoutCityBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewTabTypeOutCityBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewTabTypeOutCityFromInoutCityBindingImpl;
import com.cysanix.lbs.ptransit.databinding.ViewTimePickerBindingImpl;
import com.cysanix.lbs.ptransit.databinding.WidgetAddListItemBusBindingImpl;
import com.cysanix.lbs.ptransit.databinding.WidgetAddListItemSubwayBindingImpl;
import com.cysanix.lbs.ptransit.databinding.WidgetConfigureListBusItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.WidgetConfigureListItemSubwayBindingImpl;
import com.cysanix.lbs.ptransit.databinding.WidgetEditListItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.WidgetFooterItemBindingImpl;
import com.cysanix.lbs.ptransit.databinding.WidgetItemSubwayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the DataBinderMapper lookups for this module from three static tables that must stay in
 * step: layoutCodes (R.layout id to code), the switch in getDataBinder (code to class) and
 * InnerLayoutIdLookup.sKeys (tag to R.layout id). A layout with a code but no case yields null,
 * and a layout with a case but no entry in layoutCodes is never reached. Instances keep no fields
 * of their own, so all instances read the same shared tables and behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as a layout this mapper does not know. The codes run without gaps in the
   * alphabetical order of the layout file names, from 1 for action_bar_subway_search_double to 247
   * for widget_item_subway. They leave this class only through the public layoutCodes table, so
   * renumbering them is safe inside the class as long as the constants, the puts and the switch
   * cases all move together.
   */
  private static final int LAYOUT_ACTIONBARSUBWAYSEARCHDOUBLE = 1;

  private static final int LAYOUT_ACTIONBARSUBWAYSEARCHSINGLE = 2;

  /**
   * The activity_ layouts hold the unbroken run of codes 3 through 71, because the numbering
   * follows the file names. If that order is kept, a new activity_ layout placed among them shifts
   * every later code by one, including each bus_, dialog, fragment, view_ and widget_ code, and
   * the matching constants and cases must then be updated as a set.
   */
  private static final int LAYOUT_ACTIVITYBUSADDING = 3;

  private static final int LAYOUT_ACTIVITYBUSARRIVALALARMSETTING = 4;

  private static final int LAYOUT_ACTIVITYBUSMAP = 5;

  private static final int LAYOUT_ACTIVITYBUSREPEATALARM = 6;

  private static final int LAYOUT_ACTIVITYBUSROUTE = 7;

  private static final int LAYOUT_ACTIVITYBUSROUTEMAP = 8;

  private static final int LAYOUT_ACTIVITYBUSSEARCH = 9;

  private static final int LAYOUT_ACTIVITYBUSSEARCHCITYSETUP = 10;

  private static final int LAYOUT_ACTIVITYBUSSEARCHDELETE = 11;

  private static final int LAYOUT_ACTIVITYBUSSETTING = 12;

  private static final int LAYOUT_ACTIVITYBUSSTATIONDETAIL = 13;

  private static final int LAYOUT_ACTIVITYBUSSTATIONDETAILALARMSETTING = 14;

  private static final int LAYOUT_ACTIVITYCOACHMARK = 15;

  private static final int LAYOUT_ACTIVITYDESTINATIONALARMMAP = 16;

  private static final int LAYOUT_ACTIVITYDESTINATIONALARMSTATIONMAP = 17;

  private static final int LAYOUT_ACTIVITYDEVELOPER = 18;

  private static final int LAYOUT_ACTIVITYFAVORITE = 19;

  private static final int LAYOUT_ACTIVITYFAVORITEEDIT = 20;

  private static final int LAYOUT_ACTIVITYFAVORITEMAP = 21;

  private static final int LAYOUT_ACTIVITYHISTORYDELETE = 22;

  private static final int LAYOUT_ACTIVITYHOME = 23;

  private static final int LAYOUT_ACTIVITYMIGRATION = 24;

  private static final int LAYOUT_ACTIVITYNEARSTATION = 25;

  private static final int LAYOUT_ACTIVITYNOTICE = 26;

  private static final int LAYOUT_ACTIVITYREQUESTPERMISSION = 27;

  private static final int LAYOUT_ACTIVITYROUTEALARMLIST = 28;

  private static final int LAYOUT_ACTIVITYROUTEALARMSETTING = 29;

  private static final int LAYOUT_ACTIVITYROUTEBUSSTATIONDETAIL = 30;

  private static final int LAYOUT_ACTIVITYROUTECOMMUTINGEDIT = 31;

  private static final int LAYOUT_ACTIVITYROUTECOMMUTINGSETTING = 32;

  private static final int LAYOUT_ACTIVITYROUTEDELETE = 33;

  private static final int LAYOUT_ACTIVITYROUTEDETAIL = 34;

  private static final int LAYOUT_ACTIVITYROUTEDIY = 35;

  private static final int LAYOUT_ACTIVITYROUTEDIYBUS = 36;

  private static final int LAYOUT_ACTIVITYROUTEDIYBUSDELETE = 37;

  private static final int LAYOUT_ACTIVITYROUTEDIYBUSROUTE = 38;

  private static final int LAYOUT_ACTIVITYROUTEDIYSELECT = 39;

  private static final int LAYOUT_ACTIVITYROUTEDIYSUBWAY = 40;

  private static final int LAYOUT_ACTIVITYROUTESEARCHBUSSTATIONDETAIL = 41;

  private static final int LAYOUT_ACTIVITYROUTESEARCHRESULT = 42;

  private static final int LAYOUT_ACTIVITYROUTESEARCHRESULTALTERBUS = 43;

  private static final int LAYOUT_ACTIVITYSEARCH = 44;

  private static final int LAYOUT_ACTIVITYSEARCHFAVORITE = 45;

  private static final int LAYOUT_ACTIVITYSEARCHMAP = 46;

  private static final int LAYOUT_ACTIVITYSEARCHPLACE = 47;

  private static final int LAYOUT_ACTIVITYSEARCHPLACEDETAIL = 48;

  private static final int LAYOUT_ACTIVITYSEARCHROUTEOD = 49;

  private static final int LAYOUT_ACTIVITYSETTING = 50;

  private static final int LAYOUT_ACTIVITYSETTINGALARM = 51;

  private static final int LAYOUT_ACTIVITYSETTINGCOMMUTETIME = 52;

  private static final int LAYOUT_ACTIVITYSETTINGSTARTWITHWORK = 53;

  private static final int LAYOUT_ACTIVITYSETTINGVOLUME = 54;

  private static final int LAYOUT_ACTIVITYSORTINGMODESELECT = 55;

  private static final int LAYOUT_ACTIVITYSPLASH = 56;

  private static final int LAYOUT_ACTIVITYSUBWAYCARCROWD = 57;

  private static final int LAYOUT_ACTIVITYSUBWAYDETAIL = 58;

  private static final int LAYOUT_ACTIVITYSUBWAYEXITINFO = 59;

  private static final int LAYOUT_ACTIVITYSUBWAYNEARBUSSTATION = 60;

  private static final int LAYOUT_ACTIVITYSUBWAYROUTE = 61;

  private static final int LAYOUT_ACTIVITYSUBWAYSEARCH = 62;

  private static final int LAYOUT_ACTIVITYSUBWAYSELECTCITY = 63;

  private static final int LAYOUT_ACTIVITYSUBWAYWHENTOGO = 64;

  /**
   * A single code serves activity_tlogin although three tag variants of it exist, one for the
   * plain layout folder and one each for the h300dp and h640dp folders. All three share one
   * R.layout id, so the code alone cannot pick the class; the switch case for this code compares
   * the tag against three strings instead of one.
   */
  private static final int LAYOUT_ACTIVITYTLOGIN = 65;

  private static final int LAYOUT_ACTIVITYTTSDESTINATIONALARM = 66;

  private static final int LAYOUT_ACTIVITYUNUSEDUSER = 67;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 68;

  private static final int LAYOUT_ACTIVITYWIDGETADD = 69;

  private static final int LAYOUT_ACTIVITYWIDGETCONFIGURE = 70;

  private static final int LAYOUT_ACTIVITYWIDGETEDIT = 71;

  /**
   * The bus_ layouts take codes 72 through 92, from bus_adding_list to
   * bus_station_favorite_edit_list, directly after the last activity_ code (71).
   * bus_lane_list_item (78) sorts before bus_lane_list_item_bigmac (79) because the shorter name
   * is a prefix of the longer.
   */
  private static final int LAYOUT_BUSADDINGLIST = 72;

  private static final int LAYOUT_BUSALARMLIST = 73;

  private static final int LAYOUT_BUSALARMSETTINGLISTITEM = 74;

  private static final int LAYOUT_BUSFAVORITELIST = 75;

  private static final int LAYOUT_BUSFAVORITELISTBUSNUMBER = 76;

  private static final int LAYOUT_BUSHISTORYLIST = 77;

  private static final int LAYOUT_BUSLANELISTITEM = 78;

  private static final int LAYOUT_BUSLANELISTITEMBIGMAC = 79;

  private static final int LAYOUT_BUSLINEFAVORITEEDITLIST = 80;

  private static final int LAYOUT_BUSPAGERGOWHERE = 81;

  private static final int LAYOUT_BUSRECENTSEARCHLIST = 82;

  private static final int LAYOUT_BUSSEARCHBUSFOOTERLIST = 83;

  private static final int LAYOUT_BUSSEARCHBUSHEADERLIST = 84;

  private static final int LAYOUT_BUSSEARCHBUSLIST = 85;

  private static final int LAYOUT_BUSSEARCHDELETELIST = 86;

  private static final int LAYOUT_BUSSEARCHLIST = 87;

  private static final int LAYOUT_BUSSEARCHSETUPCITYLIST = 88;

  private static final int LAYOUT_BUSSEARCHSTATIONLIST = 89;

  private static final int LAYOUT_BUSSTATIONDETAILLIST = 90;

  private static final int LAYOUT_BUSSTATIONDETAILSUMMARYLIST = 91;

  private static final int LAYOUT_BUSSTATIONFAVORITEEDITLIST = 92;

  private static final int LAYOUT_COMMONSUBWAYCARCROWDITEMS = 93;

  private static final int LAYOUT_CUSTOMVIEWFAVORITEBUSITEM = 94;

  private static final int LAYOUT_CUSTOMVIEWFAVORITEBUSLIST = 95;

  private static final int LAYOUT_DETAILSUBWAYDETAILSTIMETABLE = 96;

  private static final int LAYOUT_DETAILSUBWAYDETAILSTIMETABLESTATION = 97;

  /**
   * The dialog_ layouts take codes 98 through 104. dialog_favorite_bus_station_edit_name (102)
   * sorts before dialog_favorite_edit_name (103) because "bus" precedes "edit", which is the
   * alphabetical rule every code in this run follows.
   */
  private static final int LAYOUT_DIALOGBUSARRIVALALARMALERT = 98;

  private static final int LAYOUT_DIALOGCOMMONALERT = 99;

  private static final int LAYOUT_DIALOGCOMMONINFOSELECT = 100;

  private static final int LAYOUT_DIALOGCOMMONSELECT = 101;

  private static final int LAYOUT_DIALOGFAVORITEBUSSTATIONEDITNAME = 102;

  private static final int LAYOUT_DIALOGFAVORITEEDITNAME = 103;

  private static final int LAYOUT_DIALOGFAVORITEROUTEEDITNAME = 104;

  /**
   * The fragment_ layouts take codes 105 through 123, ending with fragment_time_picker; the route
   * result screens for drive, home, taxi and walk are 116 to 119 in that alphabetical order.
   */
  private static final int LAYOUT_FRAGMENTBUSHOME = 105;

  private static final int LAYOUT_FRAGMENTBUSLANESEARCHLIST = 106;

  private static final int LAYOUT_FRAGMENTBUSSTATIONSEARCHLIST = 107;

  private static final int LAYOUT_FRAGMENTFAVORITEBUS = 108;

  private static final int LAYOUT_FRAGMENTFAVORITEPLACE = 109;

  private static final int LAYOUT_FRAGMENTFAVORITEROUTE = 110;

  private static final int LAYOUT_FRAGMENTFAVORITESITE = 111;

  private static final int LAYOUT_FRAGMENTFAVORITESUBWAY = 112;

  private static final int LAYOUT_FRAGMENTROUTE = 113;

  private static final int LAYOUT_FRAGMENTROUTEGOTO = 114;

  private static final int LAYOUT_FRAGMENTROUTEHISTORY = 115;

  private static final int LAYOUT_FRAGMENTROUTERESULTDRIVE = 116;

  private static final int LAYOUT_FRAGMENTROUTERESULTHOME = 117;

  private static final int LAYOUT_FRAGMENTROUTERESULTTAXI = 118;

  private static final int LAYOUT_FRAGMENTROUTERESULTWALK = 119;

  private static final int LAYOUT_FRAGMENTSEARCHAUTOCOMPLETE = 120;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 121;

  private static final int LAYOUT_FRAGMENTSUBWAYHOME = 122;

  private static final int LAYOUT_FRAGMENTTIMEPICKER = 123;

  /**
   * The item_ layouts take codes 124 through 127; item_subway_route_list sits at 126 between
   * item_subway_exit_info and item_subway_search_list by name, even though its binding class is
   * named differently from the others.
   */
  private static final int LAYOUT_ITEMAUTOSEARCHSTATION = 124;

  private static final int LAYOUT_ITEMSUBWAYEXITINFO = 125;

  /**
   * Code 126 belongs to item_subway_route_list, but its switch case constructs
   * SubwayRouteListItemBingingImpl, whose name does not follow the layout name. Anyone looking for
   * a class named after this layout must follow the case rather than the naming pattern used by
   * the other 246 layouts.
   */
  private static final int LAYOUT_ITEMSUBWAYROUTELIST = 126;

  private static final int LAYOUT_ITEMSUBWAYSEARCHLIST = 127;

  private static final int LAYOUT_MAPICONROUTEEXIT = 128;

  private static final int LAYOUT_MAPICONROUTEMARKER = 129;

  private static final int LAYOUT_MENULAYOUT = 130;

  private static final int LAYOUT_POPUPLISTSELECTOR = 131;

  private static final int LAYOUT_POPUPLISTSELECTORITEM = 132;

  private static final int LAYOUT_ROUTEALARMLISTITEM = 133;

  private static final int LAYOUT_ROUTEDETAILLISTITEM = 134;

  private static final int LAYOUT_ROUTEGOTOLANEITEM = 135;

  private static final int LAYOUT_ROUTEGOTOLISTFOOTER = 136;

  private static final int LAYOUT_ROUTEGOTOLISTITEM = 137;

  private static final int LAYOUT_ROUTEHISTORYDELETELISTITEM = 138;

  private static final int LAYOUT_ROUTEHISTORYLISTITEM = 139;

  private static final int LAYOUT_ROUTESEARCHHEADER = 140;

  private static final int LAYOUT_ROUTESEARCHHISTORYDELETELISTITEM = 141;

  /**
   * The subview_ layouts take codes 142 through 154; subview_subway_timeinfo_transfer (153)
   * precedes subview_subway_timeinfo_transfer_detail (154) since the shorter name is a prefix of
   * the longer.
   */
  private static final int LAYOUT_SUBVIEWNEARSTATIONLIST = 142;

  private static final int LAYOUT_SUBVIEWNEARSTATIONSUBWAYLIST = 143;

  private static final int LAYOUT_SUBVIEWROUTEDETAILHEADER = 144;

  private static final int LAYOUT_SUBVIEWROUTEDETAILLIST = 145;

  private static final int LAYOUT_SUBVIEWSUBWAYDETAILBODY = 146;

  private static final int LAYOUT_SUBVIEWSUBWAYDETAILHEADER = 147;

  private static final int LAYOUT_SUBVIEWSUBWAYHOMEHEADER = 148;

  private static final int LAYOUT_SUBVIEWSUBWAYOTHERHEADER = 149;

  private static final int LAYOUT_SUBVIEWSUBWAYROUTETIMEINFO = 150;

  private static final int LAYOUT_SUBVIEWSUBWAYROUTETITLE = 151;

  private static final int LAYOUT_SUBVIEWSUBWAYSELECTSTATION = 152;

  private static final int LAYOUT_SUBVIEWSUBWAYTIMEINFOTRANSFER = 153;

  private static final int LAYOUT_SUBVIEWSUBWAYTIMEINFOTRANSFERDETAIL = 154;

  private static final int LAYOUT_SUBWAYDETAILEXITINFO = 155;

  private static final int LAYOUT_SUBWAYDETAILFACILITYINFO = 156;

  private static final int LAYOUT_SUBWAYDETAILTIMETABLEINFO = 157;

  private static final int LAYOUT_SUBWAYSEARCHFOOTERLIST = 158;

  private static final int LAYOUT_SUBWAYSEARCHHEADERLIST = 159;

  private static final int LAYOUT_TERMSITEMMARKETING = 160;

  /**
   * The view_ layouts form the largest run, codes 161 through 240, covering favorites, history
   * deletion, search results, route results, subway crowding and tab views;
   * view_commute_subway_car_crowd_group opens the run and view_time_picker closes it.
   */
  private static final int LAYOUT_VIEWCOMMUTESUBWAYCARCROWDGROUP = 161;

  private static final int LAYOUT_VIEWDESTINATIONSTATIONLISTITEM = 162;

  private static final int LAYOUT_VIEWFAVORITEBUSLINEITEM = 163;

  private static final int LAYOUT_VIEWFAVORITEBUSSTATIONITEM = 164;

  private static final int LAYOUT_VIEWFAVORITEEDITBUSLINEITEM = 165;

  private static final int LAYOUT_VIEWFAVORITEEDITBUSSTATIONITEM = 166;

  private static final int LAYOUT_VIEWFAVORITEEDITHOMEWORKITEM = 167;

  private static final int LAYOUT_VIEWFAVORITEEDITLIST = 168;

  private static final int LAYOUT_VIEWFAVORITEEDITNAMEITEM = 169;

  /**
   * Code 170 belongs to view_favorite_edit_route_item, and its case constructs
   * ViewFavoriteEditSubwayRouteItemBindingImpl; no binding class is named directly after this
   * layout, so the case is the only place that links the two.
   */
  private static final int LAYOUT_VIEWFAVORITEEDITROUTEITEM = 170;

  private static final int LAYOUT_VIEWFAVORITEEDITSITEITEM = 171;

  private static final int LAYOUT_VIEWFAVORITEEDITSUBWAYITEM = 172;

  private static final int LAYOUT_VIEWFAVORITEPLACEDETAIL = 173;

  private static final int LAYOUT_VIEWFAVORITEROUTELISTITEM = 174;

  private static final int LAYOUT_VIEWFAVORITESITELISTITEM = 175;

  private static final int LAYOUT_VIEWFAVORITESUBWAYITEM = 176;

  private static final int LAYOUT_VIEWFAVORITETOPLAYOUT = 177;

  private static final int LAYOUT_VIEWHISTORYDELETEBUSLINEITEM = 178;

  private static final int LAYOUT_VIEWHISTORYDELETEBUSSTATIONITEM = 179;

  private static final int LAYOUT_VIEWHISTORYDELETEKEYWORDITEM = 180;

  private static final int LAYOUT_VIEWHISTORYDELETEPOIITEM = 181;

  private static final int LAYOUT_VIEWHISTORYDELETEROUTEITEM = 182;

  private static final int LAYOUT_VIEWHISTORYDELETESUBWAYSTATIONITEM = 183;

  private static final int LAYOUT_VIEWMAPICONROUTEMARKER = 184;

  private static final int LAYOUT_VIEWMYFAVORITEEMPTYITEM = 185;

  private static final int LAYOUT_VIEWMYFAVORITEHORIZONTALITEM = 186;

  private static final int LAYOUT_VIEWMYFAVORITEHORIZONTALSTATIC = 187;

  private static final int LAYOUT_VIEWMYFAVORITEPLACEITEM = 188;

  private static final int LAYOUT_VIEWNEARBUSLINE = 189;

  private static final int LAYOUT_VIEWNOTICECHILD = 190;

  private static final int LAYOUT_VIEWNOTICEGROUP = 191;

  private static final int LAYOUT_VIEWPAGERCOACH = 192;

  private static final int LAYOUT_VIEWPAGERROUTEDETAILITEM = 193;

  private static final int LAYOUT_VIEWPAGERROUTERESULTITEM = 194;

  private static final int LAYOUT_VIEWPAGERSTATIONDETAILITEM = 195;

  private static final int LAYOUT_VIEWPERMISSIONITEMINFO = 196;

  private static final int LAYOUT_VIEWPIN = 197;

  private static final int LAYOUT_VIEWREQUESTPERMISSIONINFO = 198;

  private static final int LAYOUT_VIEWROUTECOMMUTEEDITITEM = 199;

  private static final int LAYOUT_VIEWROUTECOMMUTERESULTITEM = 200;

  private static final int LAYOUT_VIEWROUTEDETAILSTATIONLISTITEM = 201;

  private static final int LAYOUT_VIEWROUTEDIYADDITEM = 202;

  private static final int LAYOUT_VIEWROUTEDIYBUSLISTITEM = 203;

  private static final int LAYOUT_VIEWROUTEDIYCARDITEM = 204;

  private static final int LAYOUT_VIEWROUTEDIYLISTITEM = 205;

  private static final int LAYOUT_VIEWROUTERESULTADDBUSITEM = 206;

  private static final int LAYOUT_VIEWROUTERESULTADDSUBWAYITEM = 207;

  private static final int LAYOUT_VIEWROUTERESULTALTERBUSITEM = 208;

  private static final int LAYOUT_VIEWROUTERESULTDEFAULTITEM = 209;

  private static final int LAYOUT_VIEWROUTERESULTDETAILITEM = 210;

  private static final int LAYOUT_VIEWROUTESUBWAYCARCROWDGROUP = 211;

  private static final int LAYOUT_VIEWROUTETAKEONMOBILITY = 212;

  private static final int LAYOUT_VIEWROUTEVEHICLETYPEITEM = 213;

  private static final int LAYOUT_VIEWSEARCHAUTOCOMPLETEHISTORYITEM = 214;

  private static final int LAYOUT_VIEWSEARCHHISTORYBUSSTATIONITEM = 215;

  private static final int LAYOUT_VIEWSEARCHHISTORYKEYWORDITEM = 216;

  private static final int LAYOUT_VIEWSEARCHHISTORYPOIITEM = 217;

  private static final int LAYOUT_VIEWSEARCHHISTORYSUBWAYSTATIONITEM = 218;

  private static final int LAYOUT_VIEWSEARCHKEYWORDITEM = 219;

  private static final int LAYOUT_VIEWSEARCHPLACEITEM = 220;

  private static final int LAYOUT_VIEWSEARCHPLACESUBITEM = 221;

  private static final int LAYOUT_VIEWSEARCHPOIFOCUSITEM = 222;

  private static final int LAYOUT_VIEWSEARCHPOINORMALITEM = 223;

  private static final int LAYOUT_VIEWSEARCHPOISUBFOCUSITEM = 224;

  private static final int LAYOUT_VIEWSEARCHPOISUBNORMALITEM = 225;

  private static final int LAYOUT_VIEWSEARCHSTATIONFOCUSITEM = 226;

  private static final int LAYOUT_VIEWSEARCHSTATIONNORMALITEM = 227;

  private static final int LAYOUT_VIEWSETTINGCOMMUTETIMEINFO = 228;

  private static final int LAYOUT_VIEWSTATEEDITTEXT = 229;

  private static final int LAYOUT_VIEWSUBWAYCARCROWD = 230;

  private static final int LAYOUT_VIEWSUBWAYCARCROWDCARITEM = 231;

  private static final int LAYOUT_VIEWSUBWAYCARCROWDCARITEMSMALL = 232;

  private static final int LAYOUT_VIEWSUBWAYDETAILTIMETABLEINFO = 233;

  private static final int LAYOUT_VIEWSUBWAYDETAILTIMETABLEINFOITEM = 234;

  private static final int LAYOUT_VIEWSUBWAYROUTERESULTITEM = 235;

  private static final int LAYOUT_VIEWTABTYPEINCITY = 236;

  private static final int LAYOUT_VIEWTABTYPEINCITYFROMINOUTCITY = 237;

  private static final int LAYOUT_VIEWTABTYPEOUTCITY = 238;

  private static final int LAYOUT_VIEWTABTYPEOUTCITYFROMINOUTCITY = 239;

  private static final int LAYOUT_VIEWTIMEPICKER = 240;

  /**
   * The widget_ layouts take the final codes, 241 through 247, and sort last because "widget"
   * follows "view" alphabetically.
   */
  private static final int LAYOUT_WIDGETADDLISTITEMBUS = 241;

  private static final int LAYOUT_WIDGETADDLISTITEMSUBWAY = 242;

  private static final int LAYOUT_WIDGETCONFIGURELISTBUSITEM = 243;

  private static final int LAYOUT_WIDGETCONFIGURELISTITEMSUBWAY = 244;

  private static final int LAYOUT_WIDGETEDITLISTITEM = 245;

  private static final int LAYOUT_WIDGETFOOTERITEM = 246;

  /**
   * The highest code, 247, equals the number of distinct layouts and the initial capacity passed
   * to layoutCodes below; a new layout appended after widget_item_subway would receive 248 and
   * would need its own put and its own switch case.
   */
  private static final int LAYOUT_WIDGETITEMSUBWAY = 247;

  /**
   * Holds one entry per layout, keyed by R.layout id with the private code as value. The 247
   * passed to the constructor is only an initial size, so adding entries beyond it still works.
   * The field is public, static and mutable, so any change made to it changes what getDataBinder
   * accepts for every instance of this mapper.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(247);

  static {
    // Runs once when the class is initialized, before any method can read layoutCodes. A key put
    // twice keeps only its last code, so each layout id must appear once. Example:
    // R.layout.action_bar_subway_search_double is stored with code 1, so layoutCodes.get on that
    // id later returns 1 and getDataBinder enters its first case.
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.action_bar_subway_search_double, LAYOUT_ACTIONBARSUBWAYSEARCHDOUBLE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.action_bar_subway_search_single, LAYOUT_ACTIONBARSUBWAYSEARCHSINGLE);
    // From here the activity_ layouts are registered with codes 3 upward in the same order as
    // their constants; for instance activity_bus_adding maps to 3 and activity_widget_edit, the
    // last of the run, to 71.
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_bus_adding, LAYOUT_ACTIVITYBUSADDING);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_bus_arrival_alarm_setting, LAYOUT_ACTIVITYBUSARRIVALALARMSETTING);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_bus_map, LAYOUT_ACTIVITYBUSMAP);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_bus_repeat_alarm, LAYOUT_ACTIVITYBUSREPEATALARM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_bus_route, LAYOUT_ACTIVITYBUSROUTE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_bus_route_map, LAYOUT_ACTIVITYBUSROUTEMAP);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_bus_search, LAYOUT_ACTIVITYBUSSEARCH);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_bus_search_city_setup, LAYOUT_ACTIVITYBUSSEARCHCITYSETUP);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_bus_search_delete, LAYOUT_ACTIVITYBUSSEARCHDELETE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_bus_setting, LAYOUT_ACTIVITYBUSSETTING);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_bus_station_detail, LAYOUT_ACTIVITYBUSSTATIONDETAIL);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_bus_station_detail_alarm_setting, LAYOUT_ACTIVITYBUSSTATIONDETAILALARMSETTING);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_coach_mark, LAYOUT_ACTIVITYCOACHMARK);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_destination_alarm_map, LAYOUT_ACTIVITYDESTINATIONALARMMAP);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_destination_alarm_station_map, LAYOUT_ACTIVITYDESTINATIONALARMSTATIONMAP);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_developer, LAYOUT_ACTIVITYDEVELOPER);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_favorite_edit, LAYOUT_ACTIVITYFAVORITEEDIT);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_favorite_map, LAYOUT_ACTIVITYFAVORITEMAP);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_history_delete, LAYOUT_ACTIVITYHISTORYDELETE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_migration, LAYOUT_ACTIVITYMIGRATION);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_near_station, LAYOUT_ACTIVITYNEARSTATION);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_request_permission, LAYOUT_ACTIVITYREQUESTPERMISSION);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_route_alarm_list, LAYOUT_ACTIVITYROUTEALARMLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_route_alarm_setting, LAYOUT_ACTIVITYROUTEALARMSETTING);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_route_bus_station_detail, LAYOUT_ACTIVITYROUTEBUSSTATIONDETAIL);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_route_commuting_edit, LAYOUT_ACTIVITYROUTECOMMUTINGEDIT);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_route_commuting_setting, LAYOUT_ACTIVITYROUTECOMMUTINGSETTING);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_route_delete, LAYOUT_ACTIVITYROUTEDELETE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_route_detail, LAYOUT_ACTIVITYROUTEDETAIL);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_route_diy, LAYOUT_ACTIVITYROUTEDIY);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_route_diy_bus, LAYOUT_ACTIVITYROUTEDIYBUS);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_route_diy_bus_delete, LAYOUT_ACTIVITYROUTEDIYBUSDELETE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_route_diy_bus_route, LAYOUT_ACTIVITYROUTEDIYBUSROUTE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_route_diy_select, LAYOUT_ACTIVITYROUTEDIYSELECT);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_route_diy_subway, LAYOUT_ACTIVITYROUTEDIYSUBWAY);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_route_search_bus_station_detail, LAYOUT_ACTIVITYROUTESEARCHBUSSTATIONDETAIL);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_route_search_result, LAYOUT_ACTIVITYROUTESEARCHRESULT);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_route_search_result_alter_bus, LAYOUT_ACTIVITYROUTESEARCHRESULTALTERBUS);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_search_favorite, LAYOUT_ACTIVITYSEARCHFAVORITE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_search_map, LAYOUT_ACTIVITYSEARCHMAP);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_search_place, LAYOUT_ACTIVITYSEARCHPLACE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_search_place_detail, LAYOUT_ACTIVITYSEARCHPLACEDETAIL);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_search_route_od, LAYOUT_ACTIVITYSEARCHROUTEOD);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_setting_alarm, LAYOUT_ACTIVITYSETTINGALARM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_setting_commute_time, LAYOUT_ACTIVITYSETTINGCOMMUTETIME);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_setting_start_with_work, LAYOUT_ACTIVITYSETTINGSTARTWITHWORK);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_setting_volume, LAYOUT_ACTIVITYSETTINGVOLUME);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_sorting_mode_select, LAYOUT_ACTIVITYSORTINGMODESELECT);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_subway_car_crowd, LAYOUT_ACTIVITYSUBWAYCARCROWD);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_subway_detail, LAYOUT_ACTIVITYSUBWAYDETAIL);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_subway_exit_info, LAYOUT_ACTIVITYSUBWAYEXITINFO);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_subway_near_bus_station, LAYOUT_ACTIVITYSUBWAYNEARBUSSTATION);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_subway_route, LAYOUT_ACTIVITYSUBWAYROUTE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_subway_search, LAYOUT_ACTIVITYSUBWAYSEARCH);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_subway_select_city, LAYOUT_ACTIVITYSUBWAYSELECTCITY);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_subway_when_to_go, LAYOUT_ACTIVITYSUBWAYWHENTOGO);
    // The only layout whose one R.layout id must serve three tags; its code 65 leads to a case
    // that tries the h300dp, h640dp and plain tags in turn.
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_tlogin, LAYOUT_ACTIVITYTLOGIN);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_tts_destination_alarm, LAYOUT_ACTIVITYTTSDESTINATIONALARM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_unused_user, LAYOUT_ACTIVITYUNUSEDUSER);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_widget_add, LAYOUT_ACTIVITYWIDGETADD);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_widget_configure, LAYOUT_ACTIVITYWIDGETCONFIGURE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.activity_widget_edit, LAYOUT_ACTIVITYWIDGETEDIT);
    // The bus_ run starts here with code 72; a lookup of R.layout.bus_adding_list returns 72,
    // which getDataBinder resolves to BusAddingListBindingImpl once the tag matches.
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_adding_list, LAYOUT_BUSADDINGLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_alarm_list, LAYOUT_BUSALARMLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_alarm_setting_list_item, LAYOUT_BUSALARMSETTINGLISTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_favorite_list, LAYOUT_BUSFAVORITELIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_favorite_list_bus_number, LAYOUT_BUSFAVORITELISTBUSNUMBER);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_history_list, LAYOUT_BUSHISTORYLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_lane_list_item, LAYOUT_BUSLANELISTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_lane_list_item_bigmac, LAYOUT_BUSLANELISTITEMBIGMAC);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_line_favorite_edit_list, LAYOUT_BUSLINEFAVORITEEDITLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_pager_go_where, LAYOUT_BUSPAGERGOWHERE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_recent_search_list, LAYOUT_BUSRECENTSEARCHLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_search_bus_footer_list, LAYOUT_BUSSEARCHBUSFOOTERLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_search_bus_header_list, LAYOUT_BUSSEARCHBUSHEADERLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_search_bus_list, LAYOUT_BUSSEARCHBUSLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_search_delete_list, LAYOUT_BUSSEARCHDELETELIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_search_list, LAYOUT_BUSSEARCHLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_search_setup_city_list, LAYOUT_BUSSEARCHSETUPCITYLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_search_station_list, LAYOUT_BUSSEARCHSTATIONLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_station_detail_list, LAYOUT_BUSSTATIONDETAILLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_station_detail_summary_list, LAYOUT_BUSSTATIONDETAILSUMMARYLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.bus_station_favorite_edit_list, LAYOUT_BUSSTATIONFAVORITEEDITLIST);
    // common_subway_car_crowd_items (93), followed by the two customview_ layouts (94, 95) and the
    // two detail_subway layouts (96, 97), fills the gap between the bus_ run and the dialogs.
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.common_subway_car_crowd_items, LAYOUT_COMMONSUBWAYCARCROWDITEMS);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.customview_favorite_bus_item, LAYOUT_CUSTOMVIEWFAVORITEBUSITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.customview_favorite_bus_list, LAYOUT_CUSTOMVIEWFAVORITEBUSLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.detail_subway_details_timetable, LAYOUT_DETAILSUBWAYDETAILSTIMETABLE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.detail_subway_details_timetable_station, LAYOUT_DETAILSUBWAYDETAILSTIMETABLESTATION);
    // The dialog layouts, codes 98 to 104, are registered here; removing one of these puts would
    // make getDataBinder return null for that dialog even though its case still exists.
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.dialog_bus_arrival_alarm_alert, LAYOUT_DIALOGBUSARRIVALALARMALERT);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.dialog_common_alert, LAYOUT_DIALOGCOMMONALERT);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.dialog_common_info_select, LAYOUT_DIALOGCOMMONINFOSELECT);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.dialog_common_select, LAYOUT_DIALOGCOMMONSELECT);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.dialog_favorite_bus_station_edit_name, LAYOUT_DIALOGFAVORITEBUSSTATIONEDITNAME);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.dialog_favorite_edit_name, LAYOUT_DIALOGFAVORITEEDITNAME);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.dialog_favorite_route_edit_name, LAYOUT_DIALOGFAVORITEROUTEEDITNAME);
    // The fragment_ layouts, codes 105 to 123, are registered from here.
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_bus_home, LAYOUT_FRAGMENTBUSHOME);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_bus_lane_search_list, LAYOUT_FRAGMENTBUSLANESEARCHLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_bus_station_search_list, LAYOUT_FRAGMENTBUSSTATIONSEARCHLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_favorite_bus, LAYOUT_FRAGMENTFAVORITEBUS);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_favorite_place, LAYOUT_FRAGMENTFAVORITEPLACE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_favorite_route, LAYOUT_FRAGMENTFAVORITEROUTE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_favorite_site, LAYOUT_FRAGMENTFAVORITESITE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_favorite_subway, LAYOUT_FRAGMENTFAVORITESUBWAY);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_route, LAYOUT_FRAGMENTROUTE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_route_goto, LAYOUT_FRAGMENTROUTEGOTO);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_route_history, LAYOUT_FRAGMENTROUTEHISTORY);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_route_result_drive, LAYOUT_FRAGMENTROUTERESULTDRIVE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_route_result_home, LAYOUT_FRAGMENTROUTERESULTHOME);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_route_result_taxi, LAYOUT_FRAGMENTROUTERESULTTAXI);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_route_result_walk, LAYOUT_FRAGMENTROUTERESULTWALK);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_search_auto_complete, LAYOUT_FRAGMENTSEARCHAUTOCOMPLETE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_subway_home, LAYOUT_FRAGMENTSUBWAYHOME);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.fragment_time_picker, LAYOUT_FRAGMENTTIMEPICKER);
    // The four item_ layouts, codes 124 to 127, begin here, including item_subway_route_list whose
    // class name differs from the layout name.
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.item_auto_search_station, LAYOUT_ITEMAUTOSEARCHSTATION);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.item_subway_exit_info, LAYOUT_ITEMSUBWAYEXITINFO);
    // Registers item_subway_route_list with code 126, the case that builds
    // SubwayRouteListItemBingingImpl.
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.item_subway_route_list, LAYOUT_ITEMSUBWAYROUTELIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.item_subway_search_list, LAYOUT_ITEMSUBWAYSEARCHLIST);
    // The map icon, menu, popup and route_ list layouts that follow take codes 128 through 141 in
    // name order.
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.map_icon_route_exit, LAYOUT_MAPICONROUTEEXIT);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.map_icon_route_marker, LAYOUT_MAPICONROUTEMARKER);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.menu_layout, LAYOUT_MENULAYOUT);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.popup_list_selector, LAYOUT_POPUPLISTSELECTOR);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.popup_list_selector_item, LAYOUT_POPUPLISTSELECTORITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.route_alarm_list_item, LAYOUT_ROUTEALARMLISTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.route_detail_list_item, LAYOUT_ROUTEDETAILLISTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.route_goto_lane_item, LAYOUT_ROUTEGOTOLANEITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.route_goto_list_footer, LAYOUT_ROUTEGOTOLISTFOOTER);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.route_goto_list_item, LAYOUT_ROUTEGOTOLISTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.route_history_delete_list_item, LAYOUT_ROUTEHISTORYDELETELISTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.route_history_list_item, LAYOUT_ROUTEHISTORYLISTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.route_search_header, LAYOUT_ROUTESEARCHHEADER);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.route_search_history_delete_list_item, LAYOUT_ROUTESEARCHHISTORYDELETELISTITEM);
    // The subview_ layouts, codes 142 to 154, are registered from here, then the subway_ detail
    // and search layouts 155 to 159 and terms_item_marketing at 160.
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subview_near_station_list, LAYOUT_SUBVIEWNEARSTATIONLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subview_near_station_subway_list, LAYOUT_SUBVIEWNEARSTATIONSUBWAYLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subview_route_detail_header, LAYOUT_SUBVIEWROUTEDETAILHEADER);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subview_route_detail_list, LAYOUT_SUBVIEWROUTEDETAILLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subview_subway_detail_body, LAYOUT_SUBVIEWSUBWAYDETAILBODY);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subview_subway_detail_header, LAYOUT_SUBVIEWSUBWAYDETAILHEADER);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subview_subway_home_header, LAYOUT_SUBVIEWSUBWAYHOMEHEADER);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subview_subway_other_header, LAYOUT_SUBVIEWSUBWAYOTHERHEADER);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subview_subway_route_time_info, LAYOUT_SUBVIEWSUBWAYROUTETIMEINFO);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subview_subway_route_title, LAYOUT_SUBVIEWSUBWAYROUTETITLE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subview_subway_select_station, LAYOUT_SUBVIEWSUBWAYSELECTSTATION);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subview_subway_timeinfo_transfer, LAYOUT_SUBVIEWSUBWAYTIMEINFOTRANSFER);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subview_subway_timeinfo_transfer_detail, LAYOUT_SUBVIEWSUBWAYTIMEINFOTRANSFERDETAIL);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subway_detail_exit_info, LAYOUT_SUBWAYDETAILEXITINFO);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subway_detail_facility_info, LAYOUT_SUBWAYDETAILFACILITYINFO);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subway_detail_timetable_info, LAYOUT_SUBWAYDETAILTIMETABLEINFO);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subway_search_footer_list, LAYOUT_SUBWAYSEARCHFOOTERLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.subway_search_header_list, LAYOUT_SUBWAYSEARCHHEADERLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.terms_item_marketing, LAYOUT_TERMSITEMMARKETING);
    // The view_ run begins here at code 161 and continues without a break to view_time_picker at
    // 240.
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_commute_subway_car_crowd_group, LAYOUT_VIEWCOMMUTESUBWAYCARCROWDGROUP);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_destination_station_list_item, LAYOUT_VIEWDESTINATIONSTATIONLISTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_favorite_bus_line_item, LAYOUT_VIEWFAVORITEBUSLINEITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_favorite_bus_station_item, LAYOUT_VIEWFAVORITEBUSSTATIONITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_favorite_edit_bus_line_item, LAYOUT_VIEWFAVORITEEDITBUSLINEITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_favorite_edit_bus_station_item, LAYOUT_VIEWFAVORITEEDITBUSSTATIONITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_favorite_edit_home_work_item, LAYOUT_VIEWFAVORITEEDITHOMEWORKITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_favorite_edit_list, LAYOUT_VIEWFAVORITEEDITLIST);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_favorite_edit_name_item, LAYOUT_VIEWFAVORITEEDITNAMEITEM);
    // Registers view_favorite_edit_route_item with code 170, whose case constructs
    // ViewFavoriteEditSubwayRouteItemBindingImpl.
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_favorite_edit_route_item, LAYOUT_VIEWFAVORITEEDITROUTEITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_favorite_edit_site_item, LAYOUT_VIEWFAVORITEEDITSITEITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_favorite_edit_subway_item, LAYOUT_VIEWFAVORITEEDITSUBWAYITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_favorite_place_detail, LAYOUT_VIEWFAVORITEPLACEDETAIL);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_favorite_route_list_item, LAYOUT_VIEWFAVORITEROUTELISTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_favorite_site_list_item, LAYOUT_VIEWFAVORITESITELISTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_favorite_subway_item, LAYOUT_VIEWFAVORITESUBWAYITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_favorite_top_layout, LAYOUT_VIEWFAVORITETOPLAYOUT);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_history_delete_bus_line_item, LAYOUT_VIEWHISTORYDELETEBUSLINEITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_history_delete_bus_station_item, LAYOUT_VIEWHISTORYDELETEBUSSTATIONITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_history_delete_keyword_item, LAYOUT_VIEWHISTORYDELETEKEYWORDITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_history_delete_poi_item, LAYOUT_VIEWHISTORYDELETEPOIITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_history_delete_route_item, LAYOUT_VIEWHISTORYDELETEROUTEITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_history_delete_subway_station_item, LAYOUT_VIEWHISTORYDELETESUBWAYSTATIONITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_map_icon_route_marker, LAYOUT_VIEWMAPICONROUTEMARKER);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_my_favorite_empty_item, LAYOUT_VIEWMYFAVORITEEMPTYITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_my_favorite_horizontal_item, LAYOUT_VIEWMYFAVORITEHORIZONTALITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_my_favorite_horizontal_static, LAYOUT_VIEWMYFAVORITEHORIZONTALSTATIC);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_my_favorite_place_item, LAYOUT_VIEWMYFAVORITEPLACEITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_near_bus_line, LAYOUT_VIEWNEARBUSLINE);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_notice_child, LAYOUT_VIEWNOTICECHILD);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_notice_group, LAYOUT_VIEWNOTICEGROUP);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_pager_coach, LAYOUT_VIEWPAGERCOACH);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_pager_route_detail_item, LAYOUT_VIEWPAGERROUTEDETAILITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_pager_route_result_item, LAYOUT_VIEWPAGERROUTERESULTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_pager_station_detail_item, LAYOUT_VIEWPAGERSTATIONDETAILITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_permission_item_info, LAYOUT_VIEWPERMISSIONITEMINFO);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_pin, LAYOUT_VIEWPIN);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_request_permission_info, LAYOUT_VIEWREQUESTPERMISSIONINFO);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_route_commute_edit_item, LAYOUT_VIEWROUTECOMMUTEEDITITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_route_commute_result_item, LAYOUT_VIEWROUTECOMMUTERESULTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_route_detail_station_list_item, LAYOUT_VIEWROUTEDETAILSTATIONLISTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_route_diy_add_item, LAYOUT_VIEWROUTEDIYADDITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_route_diy_bus_list_item, LAYOUT_VIEWROUTEDIYBUSLISTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_route_diy_card_item, LAYOUT_VIEWROUTEDIYCARDITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_route_diy_list_item, LAYOUT_VIEWROUTEDIYLISTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_route_result_add_bus_item, LAYOUT_VIEWROUTERESULTADDBUSITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_route_result_add_subway_item, LAYOUT_VIEWROUTERESULTADDSUBWAYITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_route_result_alter_bus_item, LAYOUT_VIEWROUTERESULTALTERBUSITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_route_result_default_item, LAYOUT_VIEWROUTERESULTDEFAULTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_route_result_detail_item, LAYOUT_VIEWROUTERESULTDETAILITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_route_subway_car_crowd_group, LAYOUT_VIEWROUTESUBWAYCARCROWDGROUP);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_route_take_on_mobility, LAYOUT_VIEWROUTETAKEONMOBILITY);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_route_vehicle_type_item, LAYOUT_VIEWROUTEVEHICLETYPEITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_search_auto_complete_history_item, LAYOUT_VIEWSEARCHAUTOCOMPLETEHISTORYITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_search_history_bus_station_item, LAYOUT_VIEWSEARCHHISTORYBUSSTATIONITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_search_history_keyword_item, LAYOUT_VIEWSEARCHHISTORYKEYWORDITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_search_history_poi_item, LAYOUT_VIEWSEARCHHISTORYPOIITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_search_history_subway_station_item, LAYOUT_VIEWSEARCHHISTORYSUBWAYSTATIONITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_search_keyword_item, LAYOUT_VIEWSEARCHKEYWORDITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_search_place_item, LAYOUT_VIEWSEARCHPLACEITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_search_place_sub_item, LAYOUT_VIEWSEARCHPLACESUBITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_search_poi_focus_item, LAYOUT_VIEWSEARCHPOIFOCUSITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_search_poi_normal_item, LAYOUT_VIEWSEARCHPOINORMALITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_search_poi_sub_focus_item, LAYOUT_VIEWSEARCHPOISUBFOCUSITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_search_poi_sub_normal_item, LAYOUT_VIEWSEARCHPOISUBNORMALITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_search_station_focus_item, LAYOUT_VIEWSEARCHSTATIONFOCUSITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_search_station_normal_item, LAYOUT_VIEWSEARCHSTATIONNORMALITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_setting_commute_time_info, LAYOUT_VIEWSETTINGCOMMUTETIMEINFO);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_state_edit_text, LAYOUT_VIEWSTATEEDITTEXT);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_subway_car_crowd, LAYOUT_VIEWSUBWAYCARCROWD);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_subway_car_crowd_car_item, LAYOUT_VIEWSUBWAYCARCROWDCARITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_subway_car_crowd_car_item_small, LAYOUT_VIEWSUBWAYCARCROWDCARITEMSMALL);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_subway_detail_time_table_info, LAYOUT_VIEWSUBWAYDETAILTIMETABLEINFO);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_subway_detail_time_table_info_item, LAYOUT_VIEWSUBWAYDETAILTIMETABLEINFOITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_subway_route_result_item, LAYOUT_VIEWSUBWAYROUTERESULTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_tab_type_in_city, LAYOUT_VIEWTABTYPEINCITY);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_tab_type_in_city_from_inout_city, LAYOUT_VIEWTABTYPEINCITYFROMINOUTCITY);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_tab_type_out_city, LAYOUT_VIEWTABTYPEOUTCITY);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_tab_type_out_city_from_inout_city, LAYOUT_VIEWTABTYPEOUTCITYFROMINOUTCITY);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.view_time_picker, LAYOUT_VIEWTIMEPICKER);
    // The widget_ layouts, codes 241 to 247, are the last group registered.
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.widget_add_list_item_bus, LAYOUT_WIDGETADDLISTITEMBUS);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.widget_add_list_item_subway, LAYOUT_WIDGETADDLISTITEMSUBWAY);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.widget_configure_list_bus_item, LAYOUT_WIDGETCONFIGURELISTBUSITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.widget_configure_list_item_subway, LAYOUT_WIDGETCONFIGURELISTITEMSUBWAY);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.widget_edit_list_item, LAYOUT_WIDGETEDITLISTITEM);
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.widget_footer_item, LAYOUT_WIDGETFOOTERITEM);
    // The final put; after this the table holds 247 entries, one for each constant above.
    layoutCodes.put(com.cysanix.lbs.ptransit.R.layout.widget_item_subway, LAYOUT_WIDGETITEMSUBWAY);
  }

  /**
   * Builds the binding for a single inflated root view. The R.layout id is first turned into a
   * private code; 0 means the layout is not in layoutCodes and the method returns null without
   * looking at the view. For a known code the root's tag must be present and must equal the tag
   * string expected for that layout, otherwise an exception is thrown. Example:
   * R.layout.activity_home gives code 23, and a root tagged "layout/activity_home_0" yields a new
   * ActivityHomeBindingImpl built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, which no constant uses, so unknown ids need no separate
    // containsKey check.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Tag checks happen only for known layouts, so an untagged view inflated from some other
    // layout simply gets null here instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison in the chosen case, including the
      // three comparisons for activity_tlogin.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag ends here with a RuntimeException, before any
      // case runs, so no binding class is ever built around an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none can fall through to the next
      // case and no break statements are needed. Each code put into layoutCodes has a case here,
      // so for known codes control never reaches the end of the switch.
      switch(localizedLayoutId) {
        // Code 1. The tag literal is on the left of equals, so a tag that is not a String, or is a
        // String with different text, compares false and leads to the throw instead of a
        // ClassCastException or NullPointerException.
        case  LAYOUT_ACTIONBARSUBWAYSEARCHDOUBLE:
          if ("layout/action_bar_subway_search_double_0".equals(tag)) {
            return new ActionBarSubwaySearchDoubleBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag, so a root tagged
          // "layout/foo_0" inflated under this id reports "The tag for
          // action_bar_subway_search_double is invalid. Received: layout/foo_0".
          throw new IllegalArgumentException("The tag for action_bar_subway_search_double is invalid. Received: " + tag);
        case  LAYOUT_ACTIONBARSUBWAYSEARCHSINGLE:
          if ("layout/action_bar_subway_search_single_0".equals(tag)) {
            return new ActionBarSubwaySearchSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_subway_search_single is invalid. Received: " + tag);
        // Code 3, the first activity_ case; each activity case follows the same shape of one tag
        // check, one constructor and one throw.
        case  LAYOUT_ACTIVITYBUSADDING:
          if ("layout/activity_bus_adding_0".equals(tag)) {
            return new ActivityBusAddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_adding is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBUSARRIVALALARMSETTING:
          if ("layout/activity_bus_arrival_alarm_setting_0".equals(tag)) {
            return new ActivityBusArrivalAlarmSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_arrival_alarm_setting is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBUSMAP:
          if ("layout/activity_bus_map_0".equals(tag)) {
            return new ActivityBusMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_map is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBUSREPEATALARM:
          if ("layout/activity_bus_repeat_alarm_0".equals(tag)) {
            return new ActivityBusRepeatAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_repeat_alarm is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBUSROUTE:
          if ("layout/activity_bus_route_0".equals(tag)) {
            return new ActivityBusRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_route is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBUSROUTEMAP:
          if ("layout/activity_bus_route_map_0".equals(tag)) {
            return new ActivityBusRouteMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_route_map is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBUSSEARCH:
          if ("layout/activity_bus_search_0".equals(tag)) {
            return new ActivityBusSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_search is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBUSSEARCHCITYSETUP:
          if ("layout/activity_bus_search_city_setup_0".equals(tag)) {
            return new ActivityBusSearchCitySetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_search_city_setup is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBUSSEARCHDELETE:
          if ("layout/activity_bus_search_delete_0".equals(tag)) {
            return new ActivityBusSearchDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_search_delete is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBUSSETTING:
          if ("layout/activity_bus_setting_0".equals(tag)) {
            return new ActivityBusSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_setting is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBUSSTATIONDETAIL:
          if ("layout/activity_bus_station_detail_0".equals(tag)) {
            return new ActivityBusStationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_station_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBUSSTATIONDETAILALARMSETTING:
          if ("layout/activity_bus_station_detail_alarm_setting_0".equals(tag)) {
            return new ActivityBusStationDetailAlarmSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_station_detail_alarm_setting is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCOACHMARK:
          if ("layout/activity_coach_mark_0".equals(tag)) {
            return new ActivityCoachMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coach_mark is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYDESTINATIONALARMMAP:
          if ("layout/activity_destination_alarm_map_0".equals(tag)) {
            return new ActivityDestinationAlarmMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_destination_alarm_map is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYDESTINATIONALARMSTATIONMAP:
          if ("layout/activity_destination_alarm_station_map_0".equals(tag)) {
            return new ActivityDestinationAlarmStationMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_destination_alarm_station_map is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYDEVELOPER:
          if ("layout/activity_developer_0".equals(tag)) {
            return new ActivityDeveloperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_developer is invalid. Received: " + tag);
        // Code 19. A root tagged "layout/activity_favorite_edit_0" does not pass here even though
        // the names share a prefix, because equals compares the whole string; it throws, naming
        // activity_favorite.
        case  LAYOUT_ACTIVITYFAVORITE:
          if ("layout/activity_favorite_0".equals(tag)) {
            return new ActivityFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFAVORITEEDIT:
          if ("layout/activity_favorite_edit_0".equals(tag)) {
            return new ActivityFavoriteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_edit is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFAVORITEMAP:
          if ("layout/activity_favorite_map_0".equals(tag)) {
            return new ActivityFavoriteMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_map is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYHISTORYDELETE:
          if ("layout/activity_history_delete_0".equals(tag)) {
            return new ActivityHistoryDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_delete is invalid. Received: " + tag);
        // Code 23. Traced: getDataBinder(component, view, R.layout.activity_home) reads 23 from
        // layoutCodes, the tag "layout/activity_home_0" matches, and the method returns a new
        // ActivityHomeBindingImpl; with the tag "layout/activity_search_0" it throws instead.
        case  LAYOUT_ACTIVITYHOME:
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMIGRATION:
          if ("layout/activity_migration_0".equals(tag)) {
            return new ActivityMigrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_migration is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYNEARSTATION:
          if ("layout/activity_near_station_0".equals(tag)) {
            return new ActivityNearStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_near_station is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYNOTICE:
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYREQUESTPERMISSION:
          if ("layout/activity_request_permission_0".equals(tag)) {
            return new ActivityRequestPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_permission is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYROUTEALARMLIST:
          if ("layout/activity_route_alarm_list_0".equals(tag)) {
            return new ActivityRouteAlarmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_alarm_list is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYROUTEALARMSETTING:
          if ("layout/activity_route_alarm_setting_0".equals(tag)) {
            return new ActivityRouteAlarmSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_alarm_setting is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYROUTEBUSSTATIONDETAIL:
          if ("layout/activity_route_bus_station_detail_0".equals(tag)) {
            return new ActivityRouteBusStationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_bus_station_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYROUTECOMMUTINGEDIT:
          if ("layout/activity_route_commuting_edit_0".equals(tag)) {
            return new ActivityRouteCommutingEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_commuting_edit is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYROUTECOMMUTINGSETTING:
          if ("layout/activity_route_commuting_setting_0".equals(tag)) {
            return new ActivityRouteCommutingSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_commuting_setting is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYROUTEDELETE:
          if ("layout/activity_route_delete_0".equals(tag)) {
            return new ActivityRouteDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_delete is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYROUTEDETAIL:
          if ("layout/activity_route_detail_0".equals(tag)) {
            return new ActivityRouteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYROUTEDIY:
          if ("layout/activity_route_diy_0".equals(tag)) {
            return new ActivityRouteDiyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_diy is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYROUTEDIYBUS:
          if ("layout/activity_route_diy_bus_0".equals(tag)) {
            return new ActivityRouteDiyBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_diy_bus is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYROUTEDIYBUSDELETE:
          if ("layout/activity_route_diy_bus_delete_0".equals(tag)) {
            return new ActivityRouteDiyBusDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_diy_bus_delete is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYROUTEDIYBUSROUTE:
          if ("layout/activity_route_diy_bus_route_0".equals(tag)) {
            return new ActivityRouteDiyBusRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_diy_bus_route is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYROUTEDIYSELECT:
          if ("layout/activity_route_diy_select_0".equals(tag)) {
            return new ActivityRouteDiySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_diy_select is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYROUTEDIYSUBWAY:
          if ("layout/activity_route_diy_subway_0".equals(tag)) {
            return new ActivityRouteDiySubwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_diy_subway is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYROUTESEARCHBUSSTATIONDETAIL:
          if ("layout/activity_route_search_bus_station_detail_0".equals(tag)) {
            return new ActivityRouteSearchBusStationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_search_bus_station_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYROUTESEARCHRESULT:
          if ("layout/activity_route_search_result_0".equals(tag)) {
            return new ActivityRouteSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_search_result is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYROUTESEARCHRESULTALTERBUS:
          if ("layout/activity_route_search_result_alter_bus_0".equals(tag)) {
            return new ActivityRouteSearchResultAlterBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_search_result_alter_bus is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSEARCH:
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSEARCHFAVORITE:
          if ("layout/activity_search_favorite_0".equals(tag)) {
            return new ActivitySearchFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_favorite is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSEARCHMAP:
          if ("layout/activity_search_map_0".equals(tag)) {
            return new ActivitySearchMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_map is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSEARCHPLACE:
          if ("layout/activity_search_place_0".equals(tag)) {
            return new ActivitySearchPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_place is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSEARCHPLACEDETAIL:
          if ("layout/activity_search_place_detail_0".equals(tag)) {
            return new ActivitySearchPlaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_place_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSEARCHROUTEOD:
          if ("layout/activity_search_route_od_0".equals(tag)) {
            return new ActivitySearchRouteOdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_route_od is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSETTING:
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSETTINGALARM:
          if ("layout/activity_setting_alarm_0".equals(tag)) {
            return new ActivitySettingAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_alarm is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSETTINGCOMMUTETIME:
          if ("layout/activity_setting_commute_time_0".equals(tag)) {
            return new ActivitySettingCommuteTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_commute_time is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSETTINGSTARTWITHWORK:
          if ("layout/activity_setting_start_with_work_0".equals(tag)) {
            return new ActivitySettingStartWithWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_start_with_work is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSETTINGVOLUME:
          if ("layout/activity_setting_volume_0".equals(tag)) {
            return new ActivitySettingVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_volume is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSORTINGMODESELECT:
          if ("layout/activity_sorting_mode_select_0".equals(tag)) {
            return new ActivitySortingModeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sorting_mode_select is invalid. Received: " + tag);
        // Code 56. As with every case, the view passed in becomes the root of the new binding;
        // this method does not check that the view was actually inflated from activity_splash
        // beyond matching its tag.
        case  LAYOUT_ACTIVITYSPLASH:
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSUBWAYCARCROWD:
          if ("layout/activity_subway_car_crowd_0".equals(tag)) {
            return new ActivitySubwayCarCrowdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subway_car_crowd is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSUBWAYDETAIL:
          if ("layout/activity_subway_detail_0".equals(tag)) {
            return new ActivitySubwayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subway_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSUBWAYEXITINFO:
          if ("layout/activity_subway_exit_info_0".equals(tag)) {
            return new ActivitySubwayExitInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subway_exit_info is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSUBWAYNEARBUSSTATION:
          if ("layout/activity_subway_near_bus_station_0".equals(tag)) {
            return new ActivitySubwayNearBusStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subway_near_bus_station is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSUBWAYROUTE:
          if ("layout/activity_subway_route_0".equals(tag)) {
            return new ActivitySubwayRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subway_route is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSUBWAYSEARCH:
          if ("layout/activity_subway_search_0".equals(tag)) {
            return new ActivitySubwaySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subway_search is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSUBWAYSELECTCITY:
          if ("layout/activity_subway_select_city_0".equals(tag)) {
            return new ActivitySubwaySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subway_select_city is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSUBWAYWHENTOGO:
          if ("layout/activity_subway_when_to_go_0".equals(tag)) {
            return new ActivitySubwayWhenToGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subway_when_to_go is invalid. Received: " + tag);
        // Code 65 is the one case with several accepted tags. The size-qualified variants are
        // tested before the plain one, and each returns a different class: H300dp, H640dp or the
        // default implementation. A tag from any other folder falls through all three checks and
        // reaches the throw.
        case  LAYOUT_ACTIVITYTLOGIN:
          // A root inflated from the h300dp folder carries this tag and gets
          // ActivityTloginBindingH300dpImpl.
          if ("layout-h300dp/activity_tlogin_0".equals(tag)) {
            return new ActivityTloginBindingH300dpImpl(component, view);
          }
          // A root from the h640dp folder is bound with ActivityTloginBindingH640dpImpl.
          if ("layout-h640dp/activity_tlogin_0".equals(tag)) {
            return new ActivityTloginBindingH640dpImpl(component, view);
          }
          // The plain layout folder's tag is checked last and gives ActivityTloginBindingImpl;
          // because each tag string is distinct, the order of the three checks does not change
          // which class is chosen.
          if ("layout/activity_tlogin_0".equals(tag)) {
            return new ActivityTloginBindingImpl(component, view);
          }
          // Reached only when none of the three tlogin tags match; the message names
          // activity_tlogin without the folder, and the received tag shows which folder the view
          // came from.
          throw new IllegalArgumentException("The tag for activity_tlogin is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYTTSDESTINATIONALARM:
          if ("layout/activity_tts_destination_alarm_0".equals(tag)) {
            return new ActivityTtsDestinationAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tts_destination_alarm is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYUNUSEDUSER:
          if ("layout/activity_unused_user_0".equals(tag)) {
            return new ActivityUnusedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unused_user is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWEBVIEW:
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWIDGETADD:
          if ("layout/activity_widget_add_0".equals(tag)) {
            return new ActivityWidgetAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_add is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWIDGETCONFIGURE:
          if ("layout/activity_widget_configure_0".equals(tag)) {
            return new ActivityWidgetConfigureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_configure is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWIDGETEDIT:
          if ("layout/activity_widget_edit_0".equals(tag)) {
            return new ActivityWidgetEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_edit is invalid. Received: " + tag);
        // Code 72, the first bus_ case; R.layout.bus_adding_list plus a root tagged
        // "layout/bus_adding_list_0" yields BusAddingListBindingImpl.
        case  LAYOUT_BUSADDINGLIST:
          if ("layout/bus_adding_list_0".equals(tag)) {
            return new BusAddingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_adding_list is invalid. Received: " + tag);
        case  LAYOUT_BUSALARMLIST:
          if ("layout/bus_alarm_list_0".equals(tag)) {
            return new BusAlarmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_alarm_list is invalid. Received: " + tag);
        case  LAYOUT_BUSALARMSETTINGLISTITEM:
          if ("layout/bus_alarm_setting_list_item_0".equals(tag)) {
            return new BusAlarmSettingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_alarm_setting_list_item is invalid. Received: " + tag);
        case  LAYOUT_BUSFAVORITELIST:
          if ("layout/bus_favorite_list_0".equals(tag)) {
            return new BusFavoriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_favorite_list is invalid. Received: " + tag);
        case  LAYOUT_BUSFAVORITELISTBUSNUMBER:
          if ("layout/bus_favorite_list_bus_number_0".equals(tag)) {
            return new BusFavoriteListBusNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_favorite_list_bus_number is invalid. Received: " + tag);
        case  LAYOUT_BUSHISTORYLIST:
          if ("layout/bus_history_list_0".equals(tag)) {
            return new BusHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_history_list is invalid. Received: " + tag);
        case  LAYOUT_BUSLANELISTITEM:
          if ("layout/bus_lane_list_item_0".equals(tag)) {
            return new BusLaneListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_lane_list_item is invalid. Received: " + tag);
        // Code 79. Only the exact "_bigmac" tag is accepted here; a root from bus_lane_list_item,
        // tagged "layout/bus_lane_list_item_0", passed with this layout id throws rather than
        // being bound as the shorter layout.
        case  LAYOUT_BUSLANELISTITEMBIGMAC:
          if ("layout/bus_lane_list_item_bigmac_0".equals(tag)) {
            return new BusLaneListItemBigmacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_lane_list_item_bigmac is invalid. Received: " + tag);
        case  LAYOUT_BUSLINEFAVORITEEDITLIST:
          if ("layout/bus_line_favorite_edit_list_0".equals(tag)) {
            return new BusLineFavoriteEditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_line_favorite_edit_list is invalid. Received: " + tag);
        case  LAYOUT_BUSPAGERGOWHERE:
          if ("layout/bus_pager_go_where_0".equals(tag)) {
            return new BusPagerGoWhereBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_pager_go_where is invalid. Received: " + tag);
        case  LAYOUT_BUSRECENTSEARCHLIST:
          if ("layout/bus_recent_search_list_0".equals(tag)) {
            return new BusRecentSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_recent_search_list is invalid. Received: " + tag);
        case  LAYOUT_BUSSEARCHBUSFOOTERLIST:
          if ("layout/bus_search_bus_footer_list_0".equals(tag)) {
            return new BusSearchBusFooterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_search_bus_footer_list is invalid. Received: " + tag);
        case  LAYOUT_BUSSEARCHBUSHEADERLIST:
          if ("layout/bus_search_bus_header_list_0".equals(tag)) {
            return new BusSearchBusHeaderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_search_bus_header_list is invalid. Received: " + tag);
        case  LAYOUT_BUSSEARCHBUSLIST:
          if ("layout/bus_search_bus_list_0".equals(tag)) {
            return new BusSearchBusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_search_bus_list is invalid. Received: " + tag);
        case  LAYOUT_BUSSEARCHDELETELIST:
          if ("layout/bus_search_delete_list_0".equals(tag)) {
            return new BusSearchDeleteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_search_delete_list is invalid. Received: " + tag);
        case  LAYOUT_BUSSEARCHLIST:
          if ("layout/bus_search_list_0".equals(tag)) {
            return new BusSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_search_list is invalid. Received: " + tag);
        case  LAYOUT_BUSSEARCHSETUPCITYLIST:
          if ("layout/bus_search_setup_city_list_0".equals(tag)) {
            return new BusSearchSetupCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_search_setup_city_list is invalid. Received: " + tag);
        case  LAYOUT_BUSSEARCHSTATIONLIST:
          if ("layout/bus_search_station_list_0".equals(tag)) {
            return new BusSearchStationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_search_station_list is invalid. Received: " + tag);
        case  LAYOUT_BUSSTATIONDETAILLIST:
          if ("layout/bus_station_detail_list_0".equals(tag)) {
            return new BusStationDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_station_detail_list is invalid. Received: " + tag);
        case  LAYOUT_BUSSTATIONDETAILSUMMARYLIST:
          if ("layout/bus_station_detail_summary_list_0".equals(tag)) {
            return new BusStationDetailSummaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_station_detail_summary_list is invalid. Received: " + tag);
        case  LAYOUT_BUSSTATIONFAVORITEEDITLIST:
          if ("layout/bus_station_favorite_edit_list_0".equals(tag)) {
            return new BusStationFavoriteEditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_station_favorite_edit_list is invalid. Received: " + tag);
        case  LAYOUT_COMMONSUBWAYCARCROWDITEMS:
          if ("layout/common_subway_car_crowd_items_0".equals(tag)) {
            return new CommonSubwayCarCrowdItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_subway_car_crowd_items is invalid. Received: " + tag);
        case  LAYOUT_CUSTOMVIEWFAVORITEBUSITEM:
          if ("layout/customview_favorite_bus_item_0".equals(tag)) {
            return new CustomviewFavoriteBusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customview_favorite_bus_item is invalid. Received: " + tag);
        case  LAYOUT_CUSTOMVIEWFAVORITEBUSLIST:
          if ("layout/customview_favorite_bus_list_0".equals(tag)) {
            return new CustomviewFavoriteBusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customview_favorite_bus_list is invalid. Received: " + tag);
        case  LAYOUT_DETAILSUBWAYDETAILSTIMETABLE:
          if ("layout/detail_subway_details_timetable_0".equals(tag)) {
            return new DetailSubwayDetailsTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_subway_details_timetable is invalid. Received: " + tag);
        case  LAYOUT_DETAILSUBWAYDETAILSTIMETABLESTATION:
          if ("layout/detail_subway_details_timetable_station_0".equals(tag)) {
            return new DetailSubwayDetailsTimetableStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_subway_details_timetable_station is invalid. Received: " + tag);
        // Code 98, the first dialog case; dialogs are bound through the same single-view path as
        // activities, with no difference in checks.
        case  LAYOUT_DIALOGBUSARRIVALALARMALERT:
          if ("layout/dialog_bus_arrival_alarm_alert_0".equals(tag)) {
            return new DialogBusArrivalAlarmAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bus_arrival_alarm_alert is invalid. Received: " + tag);
        case  LAYOUT_DIALOGCOMMONALERT:
          if ("layout/dialog_common_alert_0".equals(tag)) {
            return new DialogCommonAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_alert is invalid. Received: " + tag);
        case  LAYOUT_DIALOGCOMMONINFOSELECT:
          if ("layout/dialog_common_info_select_0".equals(tag)) {
            return new DialogCommonInfoSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_info_select is invalid. Received: " + tag);
        case  LAYOUT_DIALOGCOMMONSELECT:
          if ("layout/dialog_common_select_0".equals(tag)) {
            return new DialogCommonSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_select is invalid. Received: " + tag);
        case  LAYOUT_DIALOGFAVORITEBUSSTATIONEDITNAME:
          if ("layout/dialog_favorite_bus_station_edit_name_0".equals(tag)) {
            return new DialogFavoriteBusStationEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favorite_bus_station_edit_name is invalid. Received: " + tag);
        case  LAYOUT_DIALOGFAVORITEEDITNAME:
          if ("layout/dialog_favorite_edit_name_0".equals(tag)) {
            return new DialogFavoriteEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favorite_edit_name is invalid. Received: " + tag);
        case  LAYOUT_DIALOGFAVORITEROUTEEDITNAME:
          if ("layout/dialog_favorite_route_edit_name_0".equals(tag)) {
            return new DialogFavoriteRouteEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favorite_route_edit_name is invalid. Received: " + tag);
        // Code 105, the first fragment case.
        case  LAYOUT_FRAGMENTBUSHOME:
          if ("layout/fragment_bus_home_0".equals(tag)) {
            return new FragmentBusHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_home is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTBUSLANESEARCHLIST:
          if ("layout/fragment_bus_lane_search_list_0".equals(tag)) {
            return new FragmentBusLaneSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_lane_search_list is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTBUSSTATIONSEARCHLIST:
          if ("layout/fragment_bus_station_search_list_0".equals(tag)) {
            return new FragmentBusStationSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_station_search_list is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTFAVORITEBUS:
          if ("layout/fragment_favorite_bus_0".equals(tag)) {
            return new FragmentFavoriteBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_bus is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTFAVORITEPLACE:
          if ("layout/fragment_favorite_place_0".equals(tag)) {
            return new FragmentFavoritePlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_place is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTFAVORITEROUTE:
          if ("layout/fragment_favorite_route_0".equals(tag)) {
            return new FragmentFavoriteRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_route is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTFAVORITESITE:
          if ("layout/fragment_favorite_site_0".equals(tag)) {
            return new FragmentFavoriteSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_site is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTFAVORITESUBWAY:
          if ("layout/fragment_favorite_subway_0".equals(tag)) {
            return new FragmentFavoriteSubwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_subway is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTROUTE:
          if ("layout/fragment_route_0".equals(tag)) {
            return new FragmentRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTROUTEGOTO:
          if ("layout/fragment_route_goto_0".equals(tag)) {
            return new FragmentRouteGotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route_goto is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTROUTEHISTORY:
          if ("layout/fragment_route_history_0".equals(tag)) {
            return new FragmentRouteHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route_history is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTROUTERESULTDRIVE:
          if ("layout/fragment_route_result_drive_0".equals(tag)) {
            return new FragmentRouteResultDriveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route_result_drive is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTROUTERESULTHOME:
          if ("layout/fragment_route_result_home_0".equals(tag)) {
            return new FragmentRouteResultHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route_result_home is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTROUTERESULTTAXI:
          if ("layout/fragment_route_result_taxi_0".equals(tag)) {
            return new FragmentRouteResultTaxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route_result_taxi is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTROUTERESULTWALK:
          if ("layout/fragment_route_result_walk_0".equals(tag)) {
            return new FragmentRouteResultWalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route_result_walk is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTSEARCHAUTOCOMPLETE:
          if ("layout/fragment_search_auto_complete_0".equals(tag)) {
            return new FragmentSearchAutoCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_auto_complete is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTSEARCHHISTORY:
          if ("layout/fragment_search_history_0".equals(tag)) {
            return new FragmentSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTSUBWAYHOME:
          if ("layout/fragment_subway_home_0".equals(tag)) {
            return new FragmentSubwayHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subway_home is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTTIMEPICKER:
          if ("layout/fragment_time_picker_0".equals(tag)) {
            return new FragmentTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_picker is invalid. Received: " + tag);
        // Code 124, the first item_ case.
        case  LAYOUT_ITEMAUTOSEARCHSTATION:
          if ("layout/item_auto_search_station_0".equals(tag)) {
            return new ItemAutoSearchStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_search_station is invalid. Received: " + tag);
        case  LAYOUT_ITEMSUBWAYEXITINFO:
          if ("layout/item_subway_exit_info_0".equals(tag)) {
            return new ItemSubwayExitInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subway_exit_info is invalid. Received: " + tag);
        // Code 126. The tag follows the layout name, item_subway_route_list, while the class
        // constructed is SubwayRouteListItemBingingImpl, so both names must be kept when either
        // the layout or the class is renamed.
        case  LAYOUT_ITEMSUBWAYROUTELIST:
          if ("layout/item_subway_route_list_0".equals(tag)) {
            // This constructor takes the same (component, view) pair as every other binding class
            // built in this method.
            return new SubwayRouteListItemBingingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subway_route_list is invalid. Received: " + tag);
        case  LAYOUT_ITEMSUBWAYSEARCHLIST:
          if ("layout/item_subway_search_list_0".equals(tag)) {
            return new ItemSubwaySearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subway_search_list is invalid. Received: " + tag);
        case  LAYOUT_MAPICONROUTEEXIT:
          if ("layout/map_icon_route_exit_0".equals(tag)) {
            return new MapIconRouteExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_icon_route_exit is invalid. Received: " + tag);
        case  LAYOUT_MAPICONROUTEMARKER:
          if ("layout/map_icon_route_marker_0".equals(tag)) {
            return new MapIconRouteMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_icon_route_marker is invalid. Received: " + tag);
        case  LAYOUT_MENULAYOUT:
          if ("layout/menu_layout_0".equals(tag)) {
            return new MenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_layout is invalid. Received: " + tag);
        case  LAYOUT_POPUPLISTSELECTOR:
          if ("layout/popup_list_selector_0".equals(tag)) {
            return new PopupListSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_list_selector is invalid. Received: " + tag);
        case  LAYOUT_POPUPLISTSELECTORITEM:
          if ("layout/popup_list_selector_item_0".equals(tag)) {
            return new PopupListSelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_list_selector_item is invalid. Received: " + tag);
        case  LAYOUT_ROUTEALARMLISTITEM:
          if ("layout/route_alarm_list_item_0".equals(tag)) {
            return new RouteAlarmListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_alarm_list_item is invalid. Received: " + tag);
        case  LAYOUT_ROUTEDETAILLISTITEM:
          if ("layout/route_detail_list_item_0".equals(tag)) {
            return new RouteDetailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_detail_list_item is invalid. Received: " + tag);
        case  LAYOUT_ROUTEGOTOLANEITEM:
          if ("layout/route_goto_lane_item_0".equals(tag)) {
            return new RouteGotoLaneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_goto_lane_item is invalid. Received: " + tag);
        case  LAYOUT_ROUTEGOTOLISTFOOTER:
          if ("layout/route_goto_list_footer_0".equals(tag)) {
            return new RouteGotoListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_goto_list_footer is invalid. Received: " + tag);
        case  LAYOUT_ROUTEGOTOLISTITEM:
          if ("layout/route_goto_list_item_0".equals(tag)) {
            return new RouteGotoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_goto_list_item is invalid. Received: " + tag);
        case  LAYOUT_ROUTEHISTORYDELETELISTITEM:
          if ("layout/route_history_delete_list_item_0".equals(tag)) {
            return new RouteHistoryDeleteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_history_delete_list_item is invalid. Received: " + tag);
        case  LAYOUT_ROUTEHISTORYLISTITEM:
          if ("layout/route_history_list_item_0".equals(tag)) {
            return new RouteHistoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_history_list_item is invalid. Received: " + tag);
        case  LAYOUT_ROUTESEARCHHEADER:
          if ("layout/route_search_header_0".equals(tag)) {
            return new RouteSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_search_header is invalid. Received: " + tag);
        case  LAYOUT_ROUTESEARCHHISTORYDELETELISTITEM:
          if ("layout/route_search_history_delete_list_item_0".equals(tag)) {
            return new RouteSearchHistoryDeleteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_search_history_delete_list_item is invalid. Received: " + tag);
        // Code 142, the first subview_ case.
        case  LAYOUT_SUBVIEWNEARSTATIONLIST:
          if ("layout/subview_near_station_list_0".equals(tag)) {
            return new SubviewNearStationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subview_near_station_list is invalid. Received: " + tag);
        case  LAYOUT_SUBVIEWNEARSTATIONSUBWAYLIST:
          if ("layout/subview_near_station_subway_list_0".equals(tag)) {
            return new SubviewNearStationSubwayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subview_near_station_subway_list is invalid. Received: " + tag);
        case  LAYOUT_SUBVIEWROUTEDETAILHEADER:
          if ("layout/subview_route_detail_header_0".equals(tag)) {
            return new SubviewRouteDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subview_route_detail_header is invalid. Received: " + tag);
        case  LAYOUT_SUBVIEWROUTEDETAILLIST:
          if ("layout/subview_route_detail_list_0".equals(tag)) {
            return new SubviewRouteDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subview_route_detail_list is invalid. Received: " + tag);
        case  LAYOUT_SUBVIEWSUBWAYDETAILBODY:
          if ("layout/subview_subway_detail_body_0".equals(tag)) {
            return new SubviewSubwayDetailBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subview_subway_detail_body is invalid. Received: " + tag);
        case  LAYOUT_SUBVIEWSUBWAYDETAILHEADER:
          if ("layout/subview_subway_detail_header_0".equals(tag)) {
            return new SubviewSubwayDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subview_subway_detail_header is invalid. Received: " + tag);
        case  LAYOUT_SUBVIEWSUBWAYHOMEHEADER:
          if ("layout/subview_subway_home_header_0".equals(tag)) {
            return new SubviewSubwayHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subview_subway_home_header is invalid. Received: " + tag);
        case  LAYOUT_SUBVIEWSUBWAYOTHERHEADER:
          if ("layout/subview_subway_other_header_0".equals(tag)) {
            return new SubviewSubwayOtherHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subview_subway_other_header is invalid. Received: " + tag);
        case  LAYOUT_SUBVIEWSUBWAYROUTETIMEINFO:
          if ("layout/subview_subway_route_time_info_0".equals(tag)) {
            return new SubviewSubwayRouteTimeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subview_subway_route_time_info is invalid. Received: " + tag);
        case  LAYOUT_SUBVIEWSUBWAYROUTETITLE:
          if ("layout/subview_subway_route_title_0".equals(tag)) {
            return new SubviewSubwayRouteTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subview_subway_route_title is invalid. Received: " + tag);
        case  LAYOUT_SUBVIEWSUBWAYSELECTSTATION:
          if ("layout/subview_subway_select_station_0".equals(tag)) {
            return new SubviewSubwaySelectStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subview_subway_select_station is invalid. Received: " + tag);
        case  LAYOUT_SUBVIEWSUBWAYTIMEINFOTRANSFER:
          if ("layout/subview_subway_timeinfo_transfer_0".equals(tag)) {
            return new SubviewSubwayTimeinfoTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subview_subway_timeinfo_transfer is invalid. Received: " + tag);
        case  LAYOUT_SUBVIEWSUBWAYTIMEINFOTRANSFERDETAIL:
          if ("layout/subview_subway_timeinfo_transfer_detail_0".equals(tag)) {
            return new SubviewSubwayTimeinfoTransferDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subview_subway_timeinfo_transfer_detail is invalid. Received: " + tag);
        case  LAYOUT_SUBWAYDETAILEXITINFO:
          if ("layout/subway_detail_exit_info_0".equals(tag)) {
            return new SubwayDetailExitInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subway_detail_exit_info is invalid. Received: " + tag);
        case  LAYOUT_SUBWAYDETAILFACILITYINFO:
          if ("layout/subway_detail_facility_info_0".equals(tag)) {
            return new SubwayDetailFacilityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subway_detail_facility_info is invalid. Received: " + tag);
        case  LAYOUT_SUBWAYDETAILTIMETABLEINFO:
          if ("layout/subway_detail_timetable_info_0".equals(tag)) {
            return new SubwayDetailTimetableInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subway_detail_timetable_info is invalid. Received: " + tag);
        case  LAYOUT_SUBWAYSEARCHFOOTERLIST:
          if ("layout/subway_search_footer_list_0".equals(tag)) {
            return new SubwaySearchFooterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subway_search_footer_list is invalid. Received: " + tag);
        case  LAYOUT_SUBWAYSEARCHHEADERLIST:
          if ("layout/subway_search_header_list_0".equals(tag)) {
            return new SubwaySearchHeaderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subway_search_header_list is invalid. Received: " + tag);
        case  LAYOUT_TERMSITEMMARKETING:
          if ("layout/terms_item_marketing_0".equals(tag)) {
            return new TermsItemMarketingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_item_marketing is invalid. Received: " + tag);
        // Code 161, the first view_ case; the view_ cases continue through code 240.
        case  LAYOUT_VIEWCOMMUTESUBWAYCARCROWDGROUP:
          if ("layout/view_commute_subway_car_crowd_group_0".equals(tag)) {
            return new ViewCommuteSubwayCarCrowdGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_commute_subway_car_crowd_group is invalid. Received: " + tag);
        case  LAYOUT_VIEWDESTINATIONSTATIONLISTITEM:
          if ("layout/view_destination_station_list_item_0".equals(tag)) {
            return new ViewDestinationStationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_destination_station_list_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWFAVORITEBUSLINEITEM:
          if ("layout/view_favorite_bus_line_item_0".equals(tag)) {
            return new ViewFavoriteBusLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_bus_line_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWFAVORITEBUSSTATIONITEM:
          if ("layout/view_favorite_bus_station_item_0".equals(tag)) {
            return new ViewFavoriteBusStationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_bus_station_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWFAVORITEEDITBUSLINEITEM:
          if ("layout/view_favorite_edit_bus_line_item_0".equals(tag)) {
            return new ViewFavoriteEditBusLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_edit_bus_line_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWFAVORITEEDITBUSSTATIONITEM:
          if ("layout/view_favorite_edit_bus_station_item_0".equals(tag)) {
            return new ViewFavoriteEditBusStationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_edit_bus_station_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWFAVORITEEDITHOMEWORKITEM:
          if ("layout/view_favorite_edit_home_work_item_0".equals(tag)) {
            return new ViewFavoriteEditHomeWorkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_edit_home_work_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWFAVORITEEDITLIST:
          if ("layout/view_favorite_edit_list_0".equals(tag)) {
            return new ViewFavoriteEditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_edit_list is invalid. Received: " + tag);
        case  LAYOUT_VIEWFAVORITEEDITNAMEITEM:
          if ("layout/view_favorite_edit_name_item_0".equals(tag)) {
            return new ViewFavoriteEditNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_edit_name_item is invalid. Received: " + tag);
        // Code 170. The tag checked is view_favorite_edit_route_item, but the class built is
        // ViewFavoriteEditSubwayRouteItemBindingImpl, so this case is the only link between that
        // layout and that class.
        case  LAYOUT_VIEWFAVORITEEDITROUTEITEM:
          if ("layout/view_favorite_edit_route_item_0".equals(tag)) {
            // Built with the same component and root view as every other case.
            return new ViewFavoriteEditSubwayRouteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_edit_route_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWFAVORITEEDITSITEITEM:
          if ("layout/view_favorite_edit_site_item_0".equals(tag)) {
            return new ViewFavoriteEditSiteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_edit_site_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWFAVORITEEDITSUBWAYITEM:
          if ("layout/view_favorite_edit_subway_item_0".equals(tag)) {
            return new ViewFavoriteEditSubwayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_edit_subway_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWFAVORITEPLACEDETAIL:
          if ("layout/view_favorite_place_detail_0".equals(tag)) {
            return new ViewFavoritePlaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_place_detail is invalid. Received: " + tag);
        case  LAYOUT_VIEWFAVORITEROUTELISTITEM:
          if ("layout/view_favorite_route_list_item_0".equals(tag)) {
            return new ViewFavoriteRouteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_route_list_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWFAVORITESITELISTITEM:
          if ("layout/view_favorite_site_list_item_0".equals(tag)) {
            return new ViewFavoriteSiteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_site_list_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWFAVORITESUBWAYITEM:
          if ("layout/view_favorite_subway_item_0".equals(tag)) {
            return new ViewFavoriteSubwayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_subway_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWFAVORITETOPLAYOUT:
          if ("layout/view_favorite_top_layout_0".equals(tag)) {
            return new ViewFavoriteTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_top_layout is invalid. Received: " + tag);
        case  LAYOUT_VIEWHISTORYDELETEBUSLINEITEM:
          if ("layout/view_history_delete_bus_line_item_0".equals(tag)) {
            return new ViewHistoryDeleteBusLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_history_delete_bus_line_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWHISTORYDELETEBUSSTATIONITEM:
          if ("layout/view_history_delete_bus_station_item_0".equals(tag)) {
            return new ViewHistoryDeleteBusStationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_history_delete_bus_station_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWHISTORYDELETEKEYWORDITEM:
          if ("layout/view_history_delete_keyword_item_0".equals(tag)) {
            return new ViewHistoryDeleteKeywordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_history_delete_keyword_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWHISTORYDELETEPOIITEM:
          if ("layout/view_history_delete_poi_item_0".equals(tag)) {
            return new ViewHistoryDeletePoiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_history_delete_poi_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWHISTORYDELETEROUTEITEM:
          if ("layout/view_history_delete_route_item_0".equals(tag)) {
            return new ViewHistoryDeleteRouteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_history_delete_route_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWHISTORYDELETESUBWAYSTATIONITEM:
          if ("layout/view_history_delete_subway_station_item_0".equals(tag)) {
            return new ViewHistoryDeleteSubwayStationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_history_delete_subway_station_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWMAPICONROUTEMARKER:
          if ("layout/view_map_icon_route_marker_0".equals(tag)) {
            return new ViewMapIconRouteMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_icon_route_marker is invalid. Received: " + tag);
        case  LAYOUT_VIEWMYFAVORITEEMPTYITEM:
          if ("layout/view_my_favorite_empty_item_0".equals(tag)) {
            return new ViewMyFavoriteEmptyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_favorite_empty_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWMYFAVORITEHORIZONTALITEM:
          if ("layout/view_my_favorite_horizontal_item_0".equals(tag)) {
            return new ViewMyFavoriteHorizontalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_favorite_horizontal_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWMYFAVORITEHORIZONTALSTATIC:
          if ("layout/view_my_favorite_horizontal_static_0".equals(tag)) {
            return new ViewMyFavoriteHorizontalStaticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_favorite_horizontal_static is invalid. Received: " + tag);
        case  LAYOUT_VIEWMYFAVORITEPLACEITEM:
          if ("layout/view_my_favorite_place_item_0".equals(tag)) {
            return new ViewMyFavoritePlaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_favorite_place_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWNEARBUSLINE:
          if ("layout/view_near_bus_line_0".equals(tag)) {
            return new ViewNearBusLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_near_bus_line is invalid. Received: " + tag);
        case  LAYOUT_VIEWNOTICECHILD:
          if ("layout/view_notice_child_0".equals(tag)) {
            return new ViewNoticeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notice_child is invalid. Received: " + tag);
        case  LAYOUT_VIEWNOTICEGROUP:
          if ("layout/view_notice_group_0".equals(tag)) {
            return new ViewNoticeGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notice_group is invalid. Received: " + tag);
        case  LAYOUT_VIEWPAGERCOACH:
          if ("layout/view_pager_coach_0".equals(tag)) {
            return new ViewPagerCoachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_coach is invalid. Received: " + tag);
        case  LAYOUT_VIEWPAGERROUTEDETAILITEM:
          if ("layout/view_pager_route_detail_item_0".equals(tag)) {
            return new ViewPagerRouteDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_route_detail_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWPAGERROUTERESULTITEM:
          if ("layout/view_pager_route_result_item_0".equals(tag)) {
            return new ViewPagerRouteResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_route_result_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWPAGERSTATIONDETAILITEM:
          if ("layout/view_pager_station_detail_item_0".equals(tag)) {
            return new ViewPagerStationDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pager_station_detail_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWPERMISSIONITEMINFO:
          if ("layout/view_permission_item_info_0".equals(tag)) {
            return new ViewPermissionItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_permission_item_info is invalid. Received: " + tag);
        // Code 197, one of the shortest layout names; its tag "layout/view_pin_0" still follows
        // the same name-plus-"_0" form as all the others.
        case  LAYOUT_VIEWPIN:
          if ("layout/view_pin_0".equals(tag)) {
            return new ViewPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pin is invalid. Received: " + tag);
        case  LAYOUT_VIEWREQUESTPERMISSIONINFO:
          if ("layout/view_request_permission_info_0".equals(tag)) {
            return new ViewRequestPermissionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_request_permission_info is invalid. Received: " + tag);
        case  LAYOUT_VIEWROUTECOMMUTEEDITITEM:
          if ("layout/view_route_commute_edit_item_0".equals(tag)) {
            return new ViewRouteCommuteEditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_route_commute_edit_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWROUTECOMMUTERESULTITEM:
          if ("layout/view_route_commute_result_item_0".equals(tag)) {
            return new ViewRouteCommuteResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_route_commute_result_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWROUTEDETAILSTATIONLISTITEM:
          if ("layout/view_route_detail_station_list_item_0".equals(tag)) {
            return new ViewRouteDetailStationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_route_detail_station_list_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWROUTEDIYADDITEM:
          if ("layout/view_route_diy_add_item_0".equals(tag)) {
            return new ViewRouteDiyAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_route_diy_add_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWROUTEDIYBUSLISTITEM:
          if ("layout/view_route_diy_bus_list_item_0".equals(tag)) {
            return new ViewRouteDiyBusListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_route_diy_bus_list_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWROUTEDIYCARDITEM:
          if ("layout/view_route_diy_card_item_0".equals(tag)) {
            return new ViewRouteDiyCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_route_diy_card_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWROUTEDIYLISTITEM:
          if ("layout/view_route_diy_list_item_0".equals(tag)) {
            return new ViewRouteDiyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_route_diy_list_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWROUTERESULTADDBUSITEM:
          if ("layout/view_route_result_add_bus_item_0".equals(tag)) {
            return new ViewRouteResultAddBusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_route_result_add_bus_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWROUTERESULTADDSUBWAYITEM:
          if ("layout/view_route_result_add_subway_item_0".equals(tag)) {
            return new ViewRouteResultAddSubwayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_route_result_add_subway_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWROUTERESULTALTERBUSITEM:
          if ("layout/view_route_result_alter_bus_item_0".equals(tag)) {
            return new ViewRouteResultAlterBusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_route_result_alter_bus_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWROUTERESULTDEFAULTITEM:
          if ("layout/view_route_result_default_item_0".equals(tag)) {
            return new ViewRouteResultDefaultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_route_result_default_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWROUTERESULTDETAILITEM:
          if ("layout/view_route_result_detail_item_0".equals(tag)) {
            return new ViewRouteResultDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_route_result_detail_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWROUTESUBWAYCARCROWDGROUP:
          if ("layout/view_route_subway_car_crowd_group_0".equals(tag)) {
            return new ViewRouteSubwayCarCrowdGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_route_subway_car_crowd_group is invalid. Received: " + tag);
        case  LAYOUT_VIEWROUTETAKEONMOBILITY:
          if ("layout/view_route_take_on_mobility_0".equals(tag)) {
            return new ViewRouteTakeOnMobilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_route_take_on_mobility is invalid. Received: " + tag);
        case  LAYOUT_VIEWROUTEVEHICLETYPEITEM:
          if ("layout/view_route_vehicle_type_item_0".equals(tag)) {
            return new ViewRouteVehicleTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_route_vehicle_type_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSEARCHAUTOCOMPLETEHISTORYITEM:
          if ("layout/view_search_auto_complete_history_item_0".equals(tag)) {
            return new ViewSearchAutoCompleteHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_auto_complete_history_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSEARCHHISTORYBUSSTATIONITEM:
          if ("layout/view_search_history_bus_station_item_0".equals(tag)) {
            return new ViewSearchHistoryBusStationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_history_bus_station_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSEARCHHISTORYKEYWORDITEM:
          if ("layout/view_search_history_keyword_item_0".equals(tag)) {
            return new ViewSearchHistoryKeywordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_history_keyword_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSEARCHHISTORYPOIITEM:
          if ("layout/view_search_history_poi_item_0".equals(tag)) {
            return new ViewSearchHistoryPoiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_history_poi_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSEARCHHISTORYSUBWAYSTATIONITEM:
          if ("layout/view_search_history_subway_station_item_0".equals(tag)) {
            return new ViewSearchHistorySubwayStationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_history_subway_station_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSEARCHKEYWORDITEM:
          if ("layout/view_search_keyword_item_0".equals(tag)) {
            return new ViewSearchKeywordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_keyword_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSEARCHPLACEITEM:
          if ("layout/view_search_place_item_0".equals(tag)) {
            return new ViewSearchPlaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_place_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSEARCHPLACESUBITEM:
          if ("layout/view_search_place_sub_item_0".equals(tag)) {
            return new ViewSearchPlaceSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_place_sub_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSEARCHPOIFOCUSITEM:
          if ("layout/view_search_poi_focus_item_0".equals(tag)) {
            return new ViewSearchPoiFocusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_poi_focus_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSEARCHPOINORMALITEM:
          if ("layout/view_search_poi_normal_item_0".equals(tag)) {
            return new ViewSearchPoiNormalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_poi_normal_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSEARCHPOISUBFOCUSITEM:
          if ("layout/view_search_poi_sub_focus_item_0".equals(tag)) {
            return new ViewSearchPoiSubFocusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_poi_sub_focus_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSEARCHPOISUBNORMALITEM:
          if ("layout/view_search_poi_sub_normal_item_0".equals(tag)) {
            return new ViewSearchPoiSubNormalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_poi_sub_normal_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSEARCHSTATIONFOCUSITEM:
          if ("layout/view_search_station_focus_item_0".equals(tag)) {
            return new ViewSearchStationFocusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_station_focus_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSEARCHSTATIONNORMALITEM:
          if ("layout/view_search_station_normal_item_0".equals(tag)) {
            return new ViewSearchStationNormalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_station_normal_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSETTINGCOMMUTETIMEINFO:
          if ("layout/view_setting_commute_time_info_0".equals(tag)) {
            return new ViewSettingCommuteTimeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_commute_time_info is invalid. Received: " + tag);
        case  LAYOUT_VIEWSTATEEDITTEXT:
          if ("layout/view_state_edit_text_0".equals(tag)) {
            return new ViewStateEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_state_edit_text is invalid. Received: " + tag);
        case  LAYOUT_VIEWSUBWAYCARCROWD:
          if ("layout/view_subway_car_crowd_0".equals(tag)) {
            return new ViewSubwayCarCrowdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_subway_car_crowd is invalid. Received: " + tag);
        case  LAYOUT_VIEWSUBWAYCARCROWDCARITEM:
          if ("layout/view_subway_car_crowd_car_item_0".equals(tag)) {
            return new ViewSubwayCarCrowdCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_subway_car_crowd_car_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSUBWAYCARCROWDCARITEMSMALL:
          if ("layout/view_subway_car_crowd_car_item_small_0".equals(tag)) {
            return new ViewSubwayCarCrowdCarItemSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_subway_car_crowd_car_item_small is invalid. Received: " + tag);
        case  LAYOUT_VIEWSUBWAYDETAILTIMETABLEINFO:
          if ("layout/view_subway_detail_time_table_info_0".equals(tag)) {
            return new ViewSubwayDetailTimeTableInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_subway_detail_time_table_info is invalid. Received: " + tag);
        case  LAYOUT_VIEWSUBWAYDETAILTIMETABLEINFOITEM:
          if ("layout/view_subway_detail_time_table_info_item_0".equals(tag)) {
            return new ViewSubwayDetailTimeTableInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_subway_detail_time_table_info_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWSUBWAYROUTERESULTITEM:
          if ("layout/view_subway_route_result_item_0".equals(tag)) {
            return new ViewSubwayRouteResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_subway_route_result_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWTABTYPEINCITY:
          if ("layout/view_tab_type_in_city_0".equals(tag)) {
            return new ViewTabTypeInCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_type_in_city is invalid. Received: " + tag);
        case  LAYOUT_VIEWTABTYPEINCITYFROMINOUTCITY:
          if ("layout/view_tab_type_in_city_from_inout_city_0".equals(tag)) {
            return new ViewTabTypeInCityFromInoutCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_type_in_city_from_inout_city is invalid. Received: " + tag);
        case  LAYOUT_VIEWTABTYPEOUTCITY:
          if ("layout/view_tab_type_out_city_0".equals(tag)) {
            return new ViewTabTypeOutCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_type_out_city is invalid. Received: " + tag);
        case  LAYOUT_VIEWTABTYPEOUTCITYFROMINOUTCITY:
          if ("layout/view_tab_type_out_city_from_inout_city_0".equals(tag)) {
            return new ViewTabTypeOutCityFromInoutCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_type_out_city_from_inout_city is invalid. Received: " + tag);
        case  LAYOUT_VIEWTIMEPICKER:
          if ("layout/view_time_picker_0".equals(tag)) {
            return new ViewTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_time_picker is invalid. Received: " + tag);
        // Code 241, the first widget_ case.
        case  LAYOUT_WIDGETADDLISTITEMBUS:
          if ("layout/widget_add_list_item_bus_0".equals(tag)) {
            return new WidgetAddListItemBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_add_list_item_bus is invalid. Received: " + tag);
        case  LAYOUT_WIDGETADDLISTITEMSUBWAY:
          if ("layout/widget_add_list_item_subway_0".equals(tag)) {
            return new WidgetAddListItemSubwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_add_list_item_subway is invalid. Received: " + tag);
        case  LAYOUT_WIDGETCONFIGURELISTBUSITEM:
          if ("layout/widget_configure_list_bus_item_0".equals(tag)) {
            return new WidgetConfigureListBusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_configure_list_bus_item is invalid. Received: " + tag);
        case  LAYOUT_WIDGETCONFIGURELISTITEMSUBWAY:
          if ("layout/widget_configure_list_item_subway_0".equals(tag)) {
            return new WidgetConfigureListItemSubwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_configure_list_item_subway is invalid. Received: " + tag);
        case  LAYOUT_WIDGETEDITLISTITEM:
          if ("layout/widget_edit_list_item_0".equals(tag)) {
            return new WidgetEditListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_edit_list_item is invalid. Received: " + tag);
        case  LAYOUT_WIDGETFOOTERITEM:
          if ("layout/widget_footer_item_0".equals(tag)) {
            return new WidgetFooterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_footer_item is invalid. Received: " + tag);
        // Code 247, the last case, matching the highest constant.
        case  LAYOUT_WIDGETITEMSUBWAY:
          if ("layout/widget_item_subway_0".equals(tag)) {
            return new WidgetItemSubwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_item_subway is invalid. Received: " + tag);
      }
    }
    // Reached only when the code was 0, meaning the layout id is not in layoutCodes; the caller
    // receives null rather than an exception.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. It returns null for a null or empty array,
   * and for a known layout it throws if the first view has no tag; in every other case it also
   * returns null, so no layout in this mapper is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException; a non-empty array whose first element is null still fails
    // with a NullPointerException at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutCodes table as the single-view overload, so the same 0 result marks an
    // unknown layout.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only the first view's tag is examined; the other views in the array are never read.
    if(localizedLayoutId > 0) {
      // Read only to enforce that a tag is present; its value is not compared against any string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Turns a root-view tag string into its R.layout id through InnerLayoutIdLookup.sKeys. A null
   * tag and a tag with no entry both give 0. Example: "layout-h640dp/activity_tlogin_0" gives
   * R.layout.activity_tlogin, and passing that id to getDataBinder leads to code 65 and the H640dp
   * class; "layout/activity_home_1" gives 0 because only tags ending in _0 are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the lookup, so null is never used as a HashMap key here.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key yields null rather than 0; the next line
    // handles that before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, so an unknown tag returns 0 instead of raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for an id from InnerBrLookup. SparseArray.get returns null
   * for absent keys, so ids below 0 or above 81 return null; for example 12 gives "data" and 82
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is supplied, so the null result for an unknown id is passed straight back to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mappers this module depends on: here only the data-binding library's
   * base-adapters mapper. Each call builds a new list and a new mapper instance, so a caller can
   * change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, read by convertBrIdToString. Ids 1 to 81
   * follow the alphabetical order of the names, with id 0 reserved first.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 82 matches the entries 0 through 81 added below. The array is public and mutable,
     * so a change made anywhere alters convertBrIdToString for every instance.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      // Id 0 maps to "_all", which sits ahead of every named variable rather than in the
      // alphabetical run.
      sKeys.put(0, "_all");
      // Names are stored exactly as written, with their existing case; "addJibeon" sorts before
      // "addRoad" because 'J' precedes 'R'.
      sKeys.put(1, "addJibeon");
      sKeys.put(2, "addRoad");
      sKeys.put(3, "autoCompleteData");
      sKeys.put(4, "busLine");
      sKeys.put(5, "busStation");
      sKeys.put(6, "busStationRt");
      sKeys.put(7, "carIndex");
      sKeys.put(8, "commuteType");
      sKeys.put(9, "commuteWorkEnumType");
      sKeys.put(10, "contactsData");
      sKeys.put(11, "context");
      sKeys.put(12, "data");
      sKeys.put(13, "dayOfWeek");
      sKeys.put(14, "detailModel");
      sKeys.put(15, "detailPresenter");
      sKeys.put(16, "diyPresenter");
      sKeys.put(17, "editable");
      sKeys.put(18, "endTime");
      sKeys.put(19, "favoriteIconVisibility");
      sKeys.put(20, "favoriteItem");
      sKeys.put(21, "favoriteUIType");
      sKeys.put(22, "header");
      sKeys.put(23, "historyData");
      sKeys.put(24, "historyItem");
      sKeys.put(25, "homeData");
      sKeys.put(26, "iconDrawable");
      sKeys.put(27, "iconId");
      sKeys.put(28, "iconVisibility");
      sKeys.put(29, "isExpanded");
      sKeys.put(30, "isFavorite");
      sKeys.put(31, "isFocused");
      sKeys.put(32, "isItemEmpty");
      sKeys.put(33, "isNoData");
      sKeys.put(34, "isRecommand");
      sKeys.put(35, "isStartWithWorkPage");
      sKeys.put(36, "isTLogin");
      sKeys.put(37, "itemChecked");
      sKeys.put(38, "itemName");
      sKeys.put(39, "locationData");
      sKeys.put(40, "menu");
      sKeys.put(41, "myFavorite");
      sKeys.put(42, "myFavoriteItem");
      sKeys.put(43, "name");
      sKeys.put(44, "nextStationName");
      sKeys.put(45, "permissionInfo");
      sKeys.put(46, "phoneData");
      sKeys.put(47, "placeData");
      // placeData (47) comes before placeData1, placeData2 and placeData3 (48 to 50) because a
      // name that is a prefix of another sorts first.
      sKeys.put(48, "placeData1");
      sKeys.put(49, "placeData2");
      sKeys.put(50, "placeData3");
      sKeys.put(51, "poiAddressInfo");
      sKeys.put(52, "poiDetailModel");
      sKeys.put(53, "position");
      sKeys.put(54, "presenter");
      sKeys.put(55, "prevStationName");
      sKeys.put(56, "requestSearchType");
      sKeys.put(57, "routeData");
      sKeys.put(58, "routeGuideViewModel");
      sKeys.put(59, "routeSearchType");
      sKeys.put(60, "searchItem");
      sKeys.put(61, "selectListener");
      sKeys.put(62, "selectedItem");
      sKeys.put(63, "sequence");
      sKeys.put(64, "starIndex");
      sKeys.put(65, "startTime");
      sKeys.put(66, "storageData");
      sKeys.put(67, "subPoiCount");
      sKeys.put(68, "subwayCarCrowd");
      sKeys.put(69, "subwayCityNameOrBusDirection");
      sKeys.put(70, "subwayItem");
      sKeys.put(71, "subwayLineNoName");
      sKeys.put(72, "subwayType");
      sKeys.put(73, "tabType");
      sKeys.put(74, "title");
      sKeys.put(75, "totalCount");
      sKeys.put(76, "userTId");
      sKeys.put(77, "vehicleType");
      sKeys.put(78, "viewModel");
      sKeys.put(79, "visibleNoDataView");
      sKeys.put(80, "widgetItem");
      // The last id, 81; a new variable name sorting after "workData" would take id 82 and outgrow
      // the initial capacity, which SparseArray handles by growing.
      sKeys.put(81, "workData");
    }
  }

  /**
   * Table from root-view tag string to R.layout id, read by getLayoutId. It is the inverse of the
   * tags tested in getDataBinder, but several tags can share one id, so an id cannot be turned
   * back into a single tag from here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 249 entries: one per layout for 246 layouts plus three for activity_tlogin. The 249
     * passed in is an initial capacity, not a limit; HashMap resizes before it is full under its
     * default load factor, so the table may grow once while the entries below are added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(249);

    static {
      // Each key is the tag checked in the matching getDataBinder case and each value the R.layout
      // id stored in layoutCodes, so looking up a tag here and passing the result to getDataBinder
      // leads back to that case. A key put twice keeps only its last value.
      sKeys.put("layout/action_bar_subway_search_double_0", com.cysanix.lbs.ptransit.R.layout.action_bar_subway_search_double);
      sKeys.put("layout/action_bar_subway_search_single_0", com.cysanix.lbs.ptransit.R.layout.action_bar_subway_search_single);
      sKeys.put("layout/activity_bus_adding_0", com.cysanix.lbs.ptransit.R.layout.activity_bus_adding);
      sKeys.put("layout/activity_bus_arrival_alarm_setting_0", com.cysanix.lbs.ptransit.R.layout.activity_bus_arrival_alarm_setting);
      sKeys.put("layout/activity_bus_map_0", com.cysanix.lbs.ptransit.R.layout.activity_bus_map);
      sKeys.put("layout/activity_bus_repeat_alarm_0", com.cysanix.lbs.ptransit.R.layout.activity_bus_repeat_alarm);
      sKeys.put("layout/activity_bus_route_0", com.cysanix.lbs.ptransit.R.layout.activity_bus_route);
      sKeys.put("layout/activity_bus_route_map_0", com.cysanix.lbs.ptransit.R.layout.activity_bus_route_map);
      sKeys.put("layout/activity_bus_search_0", com.cysanix.lbs.ptransit.R.layout.activity_bus_search);
      sKeys.put("layout/activity_bus_search_city_setup_0", com.cysanix.lbs.ptransit.R.layout.activity_bus_search_city_setup);
      sKeys.put("layout/activity_bus_search_delete_0", com.cysanix.lbs.ptransit.R.layout.activity_bus_search_delete);
      sKeys.put("layout/activity_bus_setting_0", com.cysanix.lbs.ptransit.R.layout.activity_bus_setting);
      sKeys.put("layout/activity_bus_station_detail_0", com.cysanix.lbs.ptransit.R.layout.activity_bus_station_detail);
      sKeys.put("layout/activity_bus_station_detail_alarm_setting_0", com.cysanix.lbs.ptransit.R.layout.activity_bus_station_detail_alarm_setting);
      sKeys.put("layout/activity_coach_mark_0", com.cysanix.lbs.ptransit.R.layout.activity_coach_mark);
      sKeys.put("layout/activity_destination_alarm_map_0", com.cysanix.lbs.ptransit.R.layout.activity_destination_alarm_map);
      sKeys.put("layout/activity_destination_alarm_station_map_0", com.cysanix.lbs.ptransit.R.layout.activity_destination_alarm_station_map);
      sKeys.put("layout/activity_developer_0", com.cysanix.lbs.ptransit.R.layout.activity_developer);
      sKeys.put("layout/activity_favorite_0", com.cysanix.lbs.ptransit.R.layout.activity_favorite);
      sKeys.put("layout/activity_favorite_edit_0", com.cysanix.lbs.ptransit.R.layout.activity_favorite_edit);
      sKeys.put("layout/activity_favorite_map_0", com.cysanix.lbs.ptransit.R.layout.activity_favorite_map);
      sKeys.put("layout/activity_history_delete_0", com.cysanix.lbs.ptransit.R.layout.activity_history_delete);
      sKeys.put("layout/activity_home_0", com.cysanix.lbs.ptransit.R.layout.activity_home);
      sKeys.put("layout/activity_migration_0", com.cysanix.lbs.ptransit.R.layout.activity_migration);
      sKeys.put("layout/activity_near_station_0", com.cysanix.lbs.ptransit.R.layout.activity_near_station);
      sKeys.put("layout/activity_notice_0", com.cysanix.lbs.ptransit.R.layout.activity_notice);
      sKeys.put("layout/activity_request_permission_0", com.cysanix.lbs.ptransit.R.layout.activity_request_permission);
      sKeys.put("layout/activity_route_alarm_list_0", com.cysanix.lbs.ptransit.R.layout.activity_route_alarm_list);
      sKeys.put("layout/activity_route_alarm_setting_0", com.cysanix.lbs.ptransit.R.layout.activity_route_alarm_setting);
      sKeys.put("layout/activity_route_bus_station_detail_0", com.cysanix.lbs.ptransit.R.layout.activity_route_bus_station_detail);
      sKeys.put("layout/activity_route_commuting_edit_0", com.cysanix.lbs.ptransit.R.layout.activity_route_commuting_edit);
      sKeys.put("layout/activity_route_commuting_setting_0", com.cysanix.lbs.ptransit.R.layout.activity_route_commuting_setting);
      sKeys.put("layout/activity_route_delete_0", com.cysanix.lbs.ptransit.R.layout.activity_route_delete);
      sKeys.put("layout/activity_route_detail_0", com.cysanix.lbs.ptransit.R.layout.activity_route_detail);
      sKeys.put("layout/activity_route_diy_0", com.cysanix.lbs.ptransit.R.layout.activity_route_diy);
      sKeys.put("layout/activity_route_diy_bus_0", com.cysanix.lbs.ptransit.R.layout.activity_route_diy_bus);
      sKeys.put("layout/activity_route_diy_bus_delete_0", com.cysanix.lbs.ptransit.R.layout.activity_route_diy_bus_delete);
      sKeys.put("layout/activity_route_diy_bus_route_0", com.cysanix.lbs.ptransit.R.layout.activity_route_diy_bus_route);
      sKeys.put("layout/activity_route_diy_select_0", com.cysanix.lbs.ptransit.R.layout.activity_route_diy_select);
      sKeys.put("layout/activity_route_diy_subway_0", com.cysanix.lbs.ptransit.R.layout.activity_route_diy_subway);
      sKeys.put("layout/activity_route_search_bus_station_detail_0", com.cysanix.lbs.ptransit.R.layout.activity_route_search_bus_station_detail);
      sKeys.put("layout/activity_route_search_result_0", com.cysanix.lbs.ptransit.R.layout.activity_route_search_result);
      sKeys.put("layout/activity_route_search_result_alter_bus_0", com.cysanix.lbs.ptransit.R.layout.activity_route_search_result_alter_bus);
      sKeys.put("layout/activity_search_0", com.cysanix.lbs.ptransit.R.layout.activity_search);
      sKeys.put("layout/activity_search_favorite_0", com.cysanix.lbs.ptransit.R.layout.activity_search_favorite);
      sKeys.put("layout/activity_search_map_0", com.cysanix.lbs.ptransit.R.layout.activity_search_map);
      sKeys.put("layout/activity_search_place_0", com.cysanix.lbs.ptransit.R.layout.activity_search_place);
      sKeys.put("layout/activity_search_place_detail_0", com.cysanix.lbs.ptransit.R.layout.activity_search_place_detail);
      sKeys.put("layout/activity_search_route_od_0", com.cysanix.lbs.ptransit.R.layout.activity_search_route_od);
      sKeys.put("layout/activity_setting_0", com.cysanix.lbs.ptransit.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_alarm_0", com.cysanix.lbs.ptransit.R.layout.activity_setting_alarm);
      sKeys.put("layout/activity_setting_commute_time_0", com.cysanix.lbs.ptransit.R.layout.activity_setting_commute_time);
      sKeys.put("layout/activity_setting_start_with_work_0", com.cysanix.lbs.ptransit.R.layout.activity_setting_start_with_work);
      sKeys.put("layout/activity_setting_volume_0", com.cysanix.lbs.ptransit.R.layout.activity_setting_volume);
      sKeys.put("layout/activity_sorting_mode_select_0", com.cysanix.lbs.ptransit.R.layout.activity_sorting_mode_select);
      sKeys.put("layout/activity_splash_0", com.cysanix.lbs.ptransit.R.layout.activity_splash);
      sKeys.put("layout/activity_subway_car_crowd_0", com.cysanix.lbs.ptransit.R.layout.activity_subway_car_crowd);
      sKeys.put("layout/activity_subway_detail_0", com.cysanix.lbs.ptransit.R.layout.activity_subway_detail);
      sKeys.put("layout/activity_subway_exit_info_0", com.cysanix.lbs.ptransit.R.layout.activity_subway_exit_info);
      sKeys.put("layout/activity_subway_near_bus_station_0", com.cysanix.lbs.ptransit.R.layout.activity_subway_near_bus_station);
      sKeys.put("layout/activity_subway_route_0", com.cysanix.lbs.ptransit.R.layout.activity_subway_route);
      sKeys.put("layout/activity_subway_search_0", com.cysanix.lbs.ptransit.R.layout.activity_subway_search);
      sKeys.put("layout/activity_subway_select_city_0", com.cysanix.lbs.ptransit.R.layout.activity_subway_select_city);
      sKeys.put("layout/activity_subway_when_to_go_0", com.cysanix.lbs.ptransit.R.layout.activity_subway_when_to_go);
      // The first of three keys that share R.layout.activity_tlogin, one per layout folder.
      sKeys.put("layout-h300dp/activity_tlogin_0", com.cysanix.lbs.ptransit.R.layout.activity_tlogin);
      // Shares its value with the h300dp and plain keys; getLayoutId returns the same id for all
      // three, and getDataBinder tells them apart by the tag text.
      sKeys.put("layout-h640dp/activity_tlogin_0", com.cysanix.lbs.ptransit.R.layout.activity_tlogin);
      // With this entry all three activity_tlogin tags resolve to one id, which is why this map
      // has two more entries than layoutCodes.
      sKeys.put("layout/activity_tlogin_0", com.cysanix.lbs.ptransit.R.layout.activity_tlogin);
      sKeys.put("layout/activity_tts_destination_alarm_0", com.cysanix.lbs.ptransit.R.layout.activity_tts_destination_alarm);
      sKeys.put("layout/activity_unused_user_0", com.cysanix.lbs.ptransit.R.layout.activity_unused_user);
      sKeys.put("layout/activity_web_view_0", com.cysanix.lbs.ptransit.R.layout.activity_web_view);
      sKeys.put("layout/activity_widget_add_0", com.cysanix.lbs.ptransit.R.layout.activity_widget_add);
      sKeys.put("layout/activity_widget_configure_0", com.cysanix.lbs.ptransit.R.layout.activity_widget_configure);
      sKeys.put("layout/activity_widget_edit_0", com.cysanix.lbs.ptransit.R.layout.activity_widget_edit);
      sKeys.put("layout/bus_adding_list_0", com.cysanix.lbs.ptransit.R.layout.bus_adding_list);
      sKeys.put("layout/bus_alarm_list_0", com.cysanix.lbs.ptransit.R.layout.bus_alarm_list);
      sKeys.put("layout/bus_alarm_setting_list_item_0", com.cysanix.lbs.ptransit.R.layout.bus_alarm_setting_list_item);
      sKeys.put("layout/bus_favorite_list_0", com.cysanix.lbs.ptransit.R.layout.bus_favorite_list);
      sKeys.put("layout/bus_favorite_list_bus_number_0", com.cysanix.lbs.ptransit.R.layout.bus_favorite_list_bus_number);
      sKeys.put("layout/bus_history_list_0", com.cysanix.lbs.ptransit.R.layout.bus_history_list);
      sKeys.put("layout/bus_lane_list_item_0", com.cysanix.lbs.ptransit.R.layout.bus_lane_list_item);
      sKeys.put("layout/bus_lane_list_item_bigmac_0", com.cysanix.lbs.ptransit.R.layout.bus_lane_list_item_bigmac);
      sKeys.put("layout/bus_line_favorite_edit_list_0", com.cysanix.lbs.ptransit.R.layout.bus_line_favorite_edit_list);
      sKeys.put("layout/bus_pager_go_where_0", com.cysanix.lbs.ptransit.R.layout.bus_pager_go_where);
      sKeys.put("layout/bus_recent_search_list_0", com.cysanix.lbs.ptransit.R.layout.bus_recent_search_list);
      sKeys.put("layout/bus_search_bus_footer_list_0", com.cysanix.lbs.ptransit.R.layout.bus_search_bus_footer_list);
      sKeys.put("layout/bus_search_bus_header_list_0", com.cysanix.lbs.ptransit.R.layout.bus_search_bus_header_list);
      sKeys.put("layout/bus_search_bus_list_0", com.cysanix.lbs.ptransit.R.layout.bus_search_bus_list);
      sKeys.put("layout/bus_search_delete_list_0", com.cysanix.lbs.ptransit.R.layout.bus_search_delete_list);
      sKeys.put("layout/bus_search_list_0", com.cysanix.lbs.ptransit.R.layout.bus_search_list);
      sKeys.put("layout/bus_search_setup_city_list_0", com.cysanix.lbs.ptransit.R.layout.bus_search_setup_city_list);
      sKeys.put("layout/bus_search_station_list_0", com.cysanix.lbs.ptransit.R.layout.bus_search_station_list);
      sKeys.put("layout/bus_station_detail_list_0", com.cysanix.lbs.ptransit.R.layout.bus_station_detail_list);
      sKeys.put("layout/bus_station_detail_summary_list_0", com.cysanix.lbs.ptransit.R.layout.bus_station_detail_summary_list);
      sKeys.put("layout/bus_station_favorite_edit_list_0", com.cysanix.lbs.ptransit.R.layout.bus_station_favorite_edit_list);
      sKeys.put("layout/common_subway_car_crowd_items_0", com.cysanix.lbs.ptransit.R.layout.common_subway_car_crowd_items);
      sKeys.put("layout/customview_favorite_bus_item_0", com.cysanix.lbs.ptransit.R.layout.customview_favorite_bus_item);
      sKeys.put("layout/customview_favorite_bus_list_0", com.cysanix.lbs.ptransit.R.layout.customview_favorite_bus_list);
      sKeys.put("layout/detail_subway_details_timetable_0", com.cysanix.lbs.ptransit.R.layout.detail_subway_details_timetable);
      sKeys.put("layout/detail_subway_details_timetable_station_0", com.cysanix.lbs.ptransit.R.layout.detail_subway_details_timetable_station);
      sKeys.put("layout/dialog_bus_arrival_alarm_alert_0", com.cysanix.lbs.ptransit.R.layout.dialog_bus_arrival_alarm_alert);
      sKeys.put("layout/dialog_common_alert_0", com.cysanix.lbs.ptransit.R.layout.dialog_common_alert);
      sKeys.put("layout/dialog_common_info_select_0", com.cysanix.lbs.ptransit.R.layout.dialog_common_info_select);
      sKeys.put("layout/dialog_common_select_0", com.cysanix.lbs.ptransit.R.layout.dialog_common_select);
      sKeys.put("layout/dialog_favorite_bus_station_edit_name_0", com.cysanix.lbs.ptransit.R.layout.dialog_favorite_bus_station_edit_name);
      sKeys.put("layout/dialog_favorite_edit_name_0", com.cysanix.lbs.ptransit.R.layout.dialog_favorite_edit_name);
      sKeys.put("layout/dialog_favorite_route_edit_name_0", com.cysanix.lbs.ptransit.R.layout.dialog_favorite_route_edit_name);
      sKeys.put("layout/fragment_bus_home_0", com.cysanix.lbs.ptransit.R.layout.fragment_bus_home);
      sKeys.put("layout/fragment_bus_lane_search_list_0", com.cysanix.lbs.ptransit.R.layout.fragment_bus_lane_search_list);
      sKeys.put("layout/fragment_bus_station_search_list_0", com.cysanix.lbs.ptransit.R.layout.fragment_bus_station_search_list);
      sKeys.put("layout/fragment_favorite_bus_0", com.cysanix.lbs.ptransit.R.layout.fragment_favorite_bus);
      sKeys.put("layout/fragment_favorite_place_0", com.cysanix.lbs.ptransit.R.layout.fragment_favorite_place);
      sKeys.put("layout/fragment_favorite_route_0", com.cysanix.lbs.ptransit.R.layout.fragment_favorite_route);
      sKeys.put("layout/fragment_favorite_site_0", com.cysanix.lbs.ptransit.R.layout.fragment_favorite_site);
      sKeys.put("layout/fragment_favorite_subway_0", com.cysanix.lbs.ptransit.R.layout.fragment_favorite_subway);
      sKeys.put("layout/fragment_route_0", com.cysanix.lbs.ptransit.R.layout.fragment_route);
      sKeys.put("layout/fragment_route_goto_0", com.cysanix.lbs.ptransit.R.layout.fragment_route_goto);
      sKeys.put("layout/fragment_route_history_0", com.cysanix.lbs.ptransit.R.layout.fragment_route_history);
      sKeys.put("layout/fragment_route_result_drive_0", com.cysanix.lbs.ptransit.R.layout.fragment_route_result_drive);
      sKeys.put("layout/fragment_route_result_home_0", com.cysanix.lbs.ptransit.R.layout.fragment_route_result_home);
      sKeys.put("layout/fragment_route_result_taxi_0", com.cysanix.lbs.ptransit.R.layout.fragment_route_result_taxi);
      sKeys.put("layout/fragment_route_result_walk_0", com.cysanix.lbs.ptransit.R.layout.fragment_route_result_walk);
      sKeys.put("layout/fragment_search_auto_complete_0", com.cysanix.lbs.ptransit.R.layout.fragment_search_auto_complete);
      sKeys.put("layout/fragment_search_history_0", com.cysanix.lbs.ptransit.R.layout.fragment_search_history);
      sKeys.put("layout/fragment_subway_home_0", com.cysanix.lbs.ptransit.R.layout.fragment_subway_home);
      sKeys.put("layout/fragment_time_picker_0", com.cysanix.lbs.ptransit.R.layout.fragment_time_picker);
      sKeys.put("layout/item_auto_search_station_0", com.cysanix.lbs.ptransit.R.layout.item_auto_search_station);
      sKeys.put("layout/item_subway_exit_info_0", com.cysanix.lbs.ptransit.R.layout.item_subway_exit_info);
      // Maps the item_subway_route_list tag to its id; getDataBinder then builds
      // SubwayRouteListItemBingingImpl for that tag.
      sKeys.put("layout/item_subway_route_list_0", com.cysanix.lbs.ptransit.R.layout.item_subway_route_list);
      sKeys.put("layout/item_subway_search_list_0", com.cysanix.lbs.ptransit.R.layout.item_subway_search_list);
      sKeys.put("layout/map_icon_route_exit_0", com.cysanix.lbs.ptransit.R.layout.map_icon_route_exit);
      sKeys.put("layout/map_icon_route_marker_0", com.cysanix.lbs.ptransit.R.layout.map_icon_route_marker);
      sKeys.put("layout/menu_layout_0", com.cysanix.lbs.ptransit.R.layout.menu_layout);
      sKeys.put("layout/popup_list_selector_0", com.cysanix.lbs.ptransit.R.layout.popup_list_selector);
      sKeys.put("layout/popup_list_selector_item_0", com.cysanix.lbs.ptransit.R.layout.popup_list_selector_item);
      sKeys.put("layout/route_alarm_list_item_0", com.cysanix.lbs.ptransit.R.layout.route_alarm_list_item);
      sKeys.put("layout/route_detail_list_item_0", com.cysanix.lbs.ptransit.R.layout.route_detail_list_item);
      sKeys.put("layout/route_goto_lane_item_0", com.cysanix.lbs.ptransit.R.layout.route_goto_lane_item);
      sKeys.put("layout/route_goto_list_footer_0", com.cysanix.lbs.ptransit.R.layout.route_goto_list_footer);
      sKeys.put("layout/route_goto_list_item_0", com.cysanix.lbs.ptransit.R.layout.route_goto_list_item);
      sKeys.put("layout/route_history_delete_list_item_0", com.cysanix.lbs.ptransit.R.layout.route_history_delete_list_item);
      sKeys.put("layout/route_history_list_item_0", com.cysanix.lbs.ptransit.R.layout.route_history_list_item);
      sKeys.put("layout/route_search_header_0", com.cysanix.lbs.ptransit.R.layout.route_search_header);
      sKeys.put("layout/route_search_history_delete_list_item_0", com.cysanix.lbs.ptransit.R.layout.route_search_history_delete_list_item);
      sKeys.put("layout/subview_near_station_list_0", com.cysanix.lbs.ptransit.R.layout.subview_near_station_list);
      sKeys.put("layout/subview_near_station_subway_list_0", com.cysanix.lbs.ptransit.R.layout.subview_near_station_subway_list);
      sKeys.put("layout/subview_route_detail_header_0", com.cysanix.lbs.ptransit.R.layout.subview_route_detail_header);
      sKeys.put("layout/subview_route_detail_list_0", com.cysanix.lbs.ptransit.R.layout.subview_route_detail_list);
      sKeys.put("layout/subview_subway_detail_body_0", com.cysanix.lbs.ptransit.R.layout.subview_subway_detail_body);
      sKeys.put("layout/subview_subway_detail_header_0", com.cysanix.lbs.ptransit.R.layout.subview_subway_detail_header);
      sKeys.put("layout/subview_subway_home_header_0", com.cysanix.lbs.ptransit.R.layout.subview_subway_home_header);
      sKeys.put("layout/subview_subway_other_header_0", com.cysanix.lbs.ptransit.R.layout.subview_subway_other_header);
      sKeys.put("layout/subview_subway_route_time_info_0", com.cysanix.lbs.ptransit.R.layout.subview_subway_route_time_info);
      sKeys.put("layout/subview_subway_route_title_0", com.cysanix.lbs.ptransit.R.layout.subview_subway_route_title);
      sKeys.put("layout/subview_subway_select_station_0", com.cysanix.lbs.ptransit.R.layout.subview_subway_select_station);
      sKeys.put("layout/subview_subway_timeinfo_transfer_0", com.cysanix.lbs.ptransit.R.layout.subview_subway_timeinfo_transfer);
      sKeys.put("layout/subview_subway_timeinfo_transfer_detail_0", com.cysanix.lbs.ptransit.R.layout.subview_subway_timeinfo_transfer_detail);
      sKeys.put("layout/subway_detail_exit_info_0", com.cysanix.lbs.ptransit.R.layout.subway_detail_exit_info);
      sKeys.put("layout/subway_detail_facility_info_0", com.cysanix.lbs.ptransit.R.layout.subway_detail_facility_info);
      sKeys.put("layout/subway_detail_timetable_info_0", com.cysanix.lbs.ptransit.R.layout.subway_detail_timetable_info);
      sKeys.put("layout/subway_search_footer_list_0", com.cysanix.lbs.ptransit.R.layout.subway_search_footer_list);
      sKeys.put("layout/subway_search_header_list_0", com.cysanix.lbs.ptransit.R.layout.subway_search_header_list);
      sKeys.put("layout/terms_item_marketing_0", com.cysanix.lbs.ptransit.R.layout.terms_item_marketing);
      sKeys.put("layout/view_commute_subway_car_crowd_group_0", com.cysanix.lbs.ptransit.R.layout.view_commute_subway_car_crowd_group);
      sKeys.put("layout/view_destination_station_list_item_0", com.cysanix.lbs.ptransit.R.layout.view_destination_station_list_item);
      sKeys.put("layout/view_favorite_bus_line_item_0", com.cysanix.lbs.ptransit.R.layout.view_favorite_bus_line_item);
      sKeys.put("layout/view_favorite_bus_station_item_0", com.cysanix.lbs.ptransit.R.layout.view_favorite_bus_station_item);
      sKeys.put("layout/view_favorite_edit_bus_line_item_0", com.cysanix.lbs.ptransit.R.layout.view_favorite_edit_bus_line_item);
      sKeys.put("layout/view_favorite_edit_bus_station_item_0", com.cysanix.lbs.ptransit.R.layout.view_favorite_edit_bus_station_item);
      sKeys.put("layout/view_favorite_edit_home_work_item_0", com.cysanix.lbs.ptransit.R.layout.view_favorite_edit_home_work_item);
      sKeys.put("layout/view_favorite_edit_list_0", com.cysanix.lbs.ptransit.R.layout.view_favorite_edit_list);
      sKeys.put("layout/view_favorite_edit_name_item_0", com.cysanix.lbs.ptransit.R.layout.view_favorite_edit_name_item);
      // Maps the view_favorite_edit_route_item tag to its id; getDataBinder then builds
      // ViewFavoriteEditSubwayRouteItemBindingImpl for that tag.
      sKeys.put("layout/view_favorite_edit_route_item_0", com.cysanix.lbs.ptransit.R.layout.view_favorite_edit_route_item);
      sKeys.put("layout/view_favorite_edit_site_item_0", com.cysanix.lbs.ptransit.R.layout.view_favorite_edit_site_item);
      sKeys.put("layout/view_favorite_edit_subway_item_0", com.cysanix.lbs.ptransit.R.layout.view_favorite_edit_subway_item);
      sKeys.put("layout/view_favorite_place_detail_0", com.cysanix.lbs.ptransit.R.layout.view_favorite_place_detail);
      sKeys.put("layout/view_favorite_route_list_item_0", com.cysanix.lbs.ptransit.R.layout.view_favorite_route_list_item);
      sKeys.put("layout/view_favorite_site_list_item_0", com.cysanix.lbs.ptransit.R.layout.view_favorite_site_list_item);
      sKeys.put("layout/view_favorite_subway_item_0", com.cysanix.lbs.ptransit.R.layout.view_favorite_subway_item);
      sKeys.put("layout/view_favorite_top_layout_0", com.cysanix.lbs.ptransit.R.layout.view_favorite_top_layout);
      sKeys.put("layout/view_history_delete_bus_line_item_0", com.cysanix.lbs.ptransit.R.layout.view_history_delete_bus_line_item);
      sKeys.put("layout/view_history_delete_bus_station_item_0", com.cysanix.lbs.ptransit.R.layout.view_history_delete_bus_station_item);
      sKeys.put("layout/view_history_delete_keyword_item_0", com.cysanix.lbs.ptransit.R.layout.view_history_delete_keyword_item);
      sKeys.put("layout/view_history_delete_poi_item_0", com.cysanix.lbs.ptransit.R.layout.view_history_delete_poi_item);
      sKeys.put("layout/view_history_delete_route_item_0", com.cysanix.lbs.ptransit.R.layout.view_history_delete_route_item);
      sKeys.put("layout/view_history_delete_subway_station_item_0", com.cysanix.lbs.ptransit.R.layout.view_history_delete_subway_station_item);
      sKeys.put("layout/view_map_icon_route_marker_0", com.cysanix.lbs.ptransit.R.layout.view_map_icon_route_marker);
      sKeys.put("layout/view_my_favorite_empty_item_0", com.cysanix.lbs.ptransit.R.layout.view_my_favorite_empty_item);
      sKeys.put("layout/view_my_favorite_horizontal_item_0", com.cysanix.lbs.ptransit.R.layout.view_my_favorite_horizontal_item);
      sKeys.put("layout/view_my_favorite_horizontal_static_0", com.cysanix.lbs.ptransit.R.layout.view_my_favorite_horizontal_static);
      sKeys.put("layout/view_my_favorite_place_item_0", com.cysanix.lbs.ptransit.R.layout.view_my_favorite_place_item);
      sKeys.put("layout/view_near_bus_line_0", com.cysanix.lbs.ptransit.R.layout.view_near_bus_line);
      sKeys.put("layout/view_notice_child_0", com.cysanix.lbs.ptransit.R.layout.view_notice_child);
      sKeys.put("layout/view_notice_group_0", com.cysanix.lbs.ptransit.R.layout.view_notice_group);
      sKeys.put("layout/view_pager_coach_0", com.cysanix.lbs.ptransit.R.layout.view_pager_coach);
      sKeys.put("layout/view_pager_route_detail_item_0", com.cysanix.lbs.ptransit.R.layout.view_pager_route_detail_item);
      sKeys.put("layout/view_pager_route_result_item_0", com.cysanix.lbs.ptransit.R.layout.view_pager_route_result_item);
      sKeys.put("layout/view_pager_station_detail_item_0", com.cysanix.lbs.ptransit.R.layout.view_pager_station_detail_item);
      sKeys.put("layout/view_permission_item_info_0", com.cysanix.lbs.ptransit.R.layout.view_permission_item_info);
      sKeys.put("layout/view_pin_0", com.cysanix.lbs.ptransit.R.layout.view_pin);
      sKeys.put("layout/view_request_permission_info_0", com.cysanix.lbs.ptransit.R.layout.view_request_permission_info);
      sKeys.put("layout/view_route_commute_edit_item_0", com.cysanix.lbs.ptransit.R.layout.view_route_commute_edit_item);
      sKeys.put("layout/view_route_commute_result_item_0", com.cysanix.lbs.ptransit.R.layout.view_route_commute_result_item);
      sKeys.put("layout/view_route_detail_station_list_item_0", com.cysanix.lbs.ptransit.R.layout.view_route_detail_station_list_item);
      sKeys.put("layout/view_route_diy_add_item_0", com.cysanix.lbs.ptransit.R.layout.view_route_diy_add_item);
      sKeys.put("layout/view_route_diy_bus_list_item_0", com.cysanix.lbs.ptransit.R.layout.view_route_diy_bus_list_item);
      sKeys.put("layout/view_route_diy_card_item_0", com.cysanix.lbs.ptransit.R.layout.view_route_diy_card_item);
      sKeys.put("layout/view_route_diy_list_item_0", com.cysanix.lbs.ptransit.R.layout.view_route_diy_list_item);
      sKeys.put("layout/view_route_result_add_bus_item_0", com.cysanix.lbs.ptransit.R.layout.view_route_result_add_bus_item);
      sKeys.put("layout/view_route_result_add_subway_item_0", com.cysanix.lbs.ptransit.R.layout.view_route_result_add_subway_item);
      sKeys.put("layout/view_route_result_alter_bus_item_0", com.cysanix.lbs.ptransit.R.layout.view_route_result_alter_bus_item);
      sKeys.put("layout/view_route_result_default_item_0", com.cysanix.lbs.ptransit.R.layout.view_route_result_default_item);
      sKeys.put("layout/view_route_result_detail_item_0", com.cysanix.lbs.ptransit.R.layout.view_route_result_detail_item);
      sKeys.put("layout/view_route_subway_car_crowd_group_0", com.cysanix.lbs.ptransit.R.layout.view_route_subway_car_crowd_group);
      sKeys.put("layout/view_route_take_on_mobility_0", com.cysanix.lbs.ptransit.R.layout.view_route_take_on_mobility);
      sKeys.put("layout/view_route_vehicle_type_item_0", com.cysanix.lbs.ptransit.R.layout.view_route_vehicle_type_item);
      sKeys.put("layout/view_search_auto_complete_history_item_0", com.cysanix.lbs.ptransit.R.layout.view_search_auto_complete_history_item);
      sKeys.put("layout/view_search_history_bus_station_item_0", com.cysanix.lbs.ptransit.R.layout.view_search_history_bus_station_item);
      sKeys.put("layout/view_search_history_keyword_item_0", com.cysanix.lbs.ptransit.R.layout.view_search_history_keyword_item);
      sKeys.put("layout/view_search_history_poi_item_0", com.cysanix.lbs.ptransit.R.layout.view_search_history_poi_item);
      sKeys.put("layout/view_search_history_subway_station_item_0", com.cysanix.lbs.ptransit.R.layout.view_search_history_subway_station_item);
      sKeys.put("layout/view_search_keyword_item_0", com.cysanix.lbs.ptransit.R.layout.view_search_keyword_item);
      sKeys.put("layout/view_search_place_item_0", com.cysanix.lbs.ptransit.R.layout.view_search_place_item);
      sKeys.put("layout/view_search_place_sub_item_0", com.cysanix.lbs.ptransit.R.layout.view_search_place_sub_item);
      sKeys.put("layout/view_search_poi_focus_item_0", com.cysanix.lbs.ptransit.R.layout.view_search_poi_focus_item);
      sKeys.put("layout/view_search_poi_normal_item_0", com.cysanix.lbs.ptransit.R.layout.view_search_poi_normal_item);
      sKeys.put("layout/view_search_poi_sub_focus_item_0", com.cysanix.lbs.ptransit.R.layout.view_search_poi_sub_focus_item);
      sKeys.put("layout/view_search_poi_sub_normal_item_0", com.cysanix.lbs.ptransit.R.layout.view_search_poi_sub_normal_item);
      sKeys.put("layout/view_search_station_focus_item_0", com.cysanix.lbs.ptransit.R.layout.view_search_station_focus_item);
      sKeys.put("layout/view_search_station_normal_item_0", com.cysanix.lbs.ptransit.R.layout.view_search_station_normal_item);
      sKeys.put("layout/view_setting_commute_time_info_0", com.cysanix.lbs.ptransit.R.layout.view_setting_commute_time_info);
      sKeys.put("layout/view_state_edit_text_0", com.cysanix.lbs.ptransit.R.layout.view_state_edit_text);
      sKeys.put("layout/view_subway_car_crowd_0", com.cysanix.lbs.ptransit.R.layout.view_subway_car_crowd);
      sKeys.put("layout/view_subway_car_crowd_car_item_0", com.cysanix.lbs.ptransit.R.layout.view_subway_car_crowd_car_item);
      sKeys.put("layout/view_subway_car_crowd_car_item_small_0", com.cysanix.lbs.ptransit.R.layout.view_subway_car_crowd_car_item_small);
      sKeys.put("layout/view_subway_detail_time_table_info_0", com.cysanix.lbs.ptransit.R.layout.view_subway_detail_time_table_info);
      sKeys.put("layout/view_subway_detail_time_table_info_item_0", com.cysanix.lbs.ptransit.R.layout.view_subway_detail_time_table_info_item);
      sKeys.put("layout/view_subway_route_result_item_0", com.cysanix.lbs.ptransit.R.layout.view_subway_route_result_item);
      sKeys.put("layout/view_tab_type_in_city_0", com.cysanix.lbs.ptransit.R.layout.view_tab_type_in_city);
      sKeys.put("layout/view_tab_type_in_city_from_inout_city_0", com.cysanix.lbs.ptransit.R.layout.view_tab_type_in_city_from_inout_city);
      sKeys.put("layout/view_tab_type_out_city_0", com.cysanix.lbs.ptransit.R.layout.view_tab_type_out_city);
      sKeys.put("layout/view_tab_type_out_city_from_inout_city_0", com.cysanix.lbs.ptransit.R.layout.view_tab_type_out_city_from_inout_city);
      sKeys.put("layout/view_time_picker_0", com.cysanix.lbs.ptransit.R.layout.view_time_picker);
      sKeys.put("layout/widget_add_list_item_bus_0", com.cysanix.lbs.ptransit.R.layout.widget_add_list_item_bus);
      sKeys.put("layout/widget_add_list_item_subway_0", com.cysanix.lbs.ptransit.R.layout.widget_add_list_item_subway);
      sKeys.put("layout/widget_configure_list_bus_item_0", com.cysanix.lbs.ptransit.R.layout.widget_configure_list_bus_item);
      sKeys.put("layout/widget_configure_list_item_subway_0", com.cysanix.lbs.ptransit.R.layout.widget_configure_list_item_subway);
      sKeys.put("layout/widget_edit_list_item_0", com.cysanix.lbs.ptransit.R.layout.widget_edit_list_item);
      sKeys.put("layout/widget_footer_item_0", com.cysanix.lbs.ptransit.R.layout.widget_footer_item);
      // The last of the 249 entries, matching code 247 in layoutCodes.
      sKeys.put("layout/widget_item_subway_0", com.cysanix.lbs.ptransit.R.layout.widget_item_subway);
    }
  }
}
