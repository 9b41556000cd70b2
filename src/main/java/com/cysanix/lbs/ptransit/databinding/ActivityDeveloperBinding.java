/*
 * Declares the typed view handles and the presenter variable for the developer settings screen,
 * and leaves the wiring to a concrete subclass. The subclass's constructor passes in every view of
 * the layout. This constructor keeps only the clickable rows, the checkbox images, the UUID text
 * and the back button as public final fields. The presenter lives in mPresenter and changes only
 * through setPresenter, which the subclass implements so that clicks on the kept rows can reach
 * it.
 */
package com.cysanix.lbs.ptransit.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.tts.mobility.developer.feature.IDeveloperPresenter;

public abstract class ActivityDeveloperBinding extends ViewDataBinding {
  /**
   * Holds the view passed as developLogCheckboxClicklogToast; several fields here have shorter
   * names than their parameters, so match them through the assignments in the constructor.
   */
  public final ImageView logClickToastCheckbox;

  public final RelativeLayout developLogClickToast;

  public final RelativeLayout developLogClicklogTitle;

  public final ImageView logServerCommerceCheckbox;

  public final ImageView logServerDevelopCheckbox;

  public final ImageView logServerSameCommerceCheckbox;

  public final RelativeLayout developServerCommerce;

  public final RelativeLayout developServerDevelop;

  public final RelativeLayout developServerSameCommerce;

  public final ImageView serverCommerceCheckbox;

  public final ImageView serverDevelopCheckbox;

  public final ImageView serverSameCommerceCheckbox;

  public final RelativeLayout developServerTitle;

  public final RelativeLayout developSslCheckboxClickLog;

  public final RelativeLayout developSslCheckboxReceiveData;

  public final TextView uuidText;

  public final ImageButton titleBackButton;

  /**
   * Read by the subclass at click time; it stays null until setPresenter runs, and clicks are
   * dropped while it is null.
   */
  public IDeveloperPresenter mPresenter;

  /**
   * The parameters follow a fixed order that the subclass's cast list must match position by
   * position. Views such as developLogCheckboxLogSave, developLogserverTitle, developUuid,
   * developUuidItem, titleLayout and titleText are accepted but not kept in any field.
   */
  public ActivityDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView developLogCheckboxClicklogToast, ImageView developLogCheckboxLogSave,
      RelativeLayout developLogClickToast, RelativeLayout developLogClicklogTitle,
      ImageView developLogserverCheckboxCommerce, ImageView developLogserverCheckboxDevelop,
      ImageView developLogserverCheckboxSameCommerce, RelativeLayout developServerCommerce,
      RelativeLayout developServerDevelop, RelativeLayout developServerSameCommerce,
      TextView developLogserverTitle, ImageView developServerCheckboxCommerce,
      ImageView developServerCheckboxDevelop, ImageView developServerCheckboxSameCommerce,
      RelativeLayout developServerTitle, RelativeLayout developSslCheckboxClickLog,
      RelativeLayout developSslCheckboxReceiveData, TextView developTextTitle, TextView developUuid,
      RelativeLayout developUuidItem, TextView developUuidText, ImageButton titleBackButton,
      RelativeLayout titleLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logClickToastCheckbox = developLogCheckboxClicklogToast;
    this.developLogClickToast = developLogClickToast;
    this.developLogClicklogTitle = developLogClicklogTitle;
    this.logServerCommerceCheckbox = developLogserverCheckboxCommerce;
    this.logServerDevelopCheckbox = developLogserverCheckboxDevelop;
    this.logServerSameCommerceCheckbox = developLogserverCheckboxSameCommerce;
    this.developServerCommerce = developServerCommerce;
    this.developServerDevelop = developServerDevelop;
    this.developServerSameCommerce = developServerSameCommerce;
    this.serverCommerceCheckbox = developServerCheckboxCommerce;
    this.serverDevelopCheckbox = developServerCheckboxDevelop;
    this.serverSameCommerceCheckbox = developServerCheckboxSameCommerce;
    this.developServerTitle = developServerTitle;
    this.developSslCheckboxClickLog = developSslCheckboxClickLog;
    this.developSslCheckboxReceiveData = developSslCheckboxReceiveData;
    this.uuidText = developUuidText;
    this.titleBackButton = titleBackButton;
  }

  /**
   * Implementations store the presenter and mark it as changed; ActivityDeveloperBindingImpl shows
   * how that schedules a rebind.
   */
  public abstract void setPresenter(IDeveloperPresenter presenter);
}
