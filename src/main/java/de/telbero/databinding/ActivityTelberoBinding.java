/*
 * Declares the binding type for activity_telbero. It holds one final field per view with an id, a
 * nullable TelbeRoViewModel that the subclass binds, and static factories. The inflate overloads
 * inflate R.layout.activity_telbero through ViewDataBinding.inflateInternal, while bind attaches
 * to a view that is already inflated; both paths pass the layout id on so that the concrete
 * binding gets built. The overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package de.telbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.telbero.R;
import de.telbero.TelbeRoViewModel;

/**
 * Holds one final reference per view with an id in activity_telbero.
 * ActivityTelberoBindingImpl supplies setViewData and the binding logic.
 */
public abstract class ActivityTelberoBinding extends ViewDataBinding {
  @NonNull
  public final View Delimiter01;

  @NonNull
  public final View Delimiter02;

  @NonNull
  public final View Delimiter03;

  @NonNull
  public final View Delimiter04;

  @NonNull
  public final LinearLayout LinearLayoutco2;

  @NonNull
  public final LinearLayout LinearLayoutlkm;

  @NonNull
  public final LinearLayout LinearLayoutmpg;

  /**
   * Named after the layout id TextViewdein_verbrauch with the underscore dropped.
   */
  @NonNull
  public final TextView TextViewdeinVerbrauch;

  @NonNull
  public final TextView VerbrauchTextco2;

  @NonNull
  public final TextView VerbrauchTextlkm;

  @NonNull
  public final TextView VerbrauchTextmpg;

  @NonNull
  public final TextView VerbrauchValueco2;

  @NonNull
  public final TextView VerbrauchValuelkm;

  @NonNull
  public final TextView VerbrauchValuempg;

  /**
   * kilometer and liter are the two-way inputs; their text is written into distanceString and
   * amountString of mViewData.
   */
  @NonNull
  public final EditText kilometer;

  @NonNull
  public final EditText liter;

  @NonNull
  public final TextView textViewKilometer;

  @NonNull
  public final TextView textViewLiter;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHello;

  @Bindable
  protected TelbeRoViewModel mViewData;

  /**
   * _localFieldCount is the number of observable slots the subclass uses, which is 7 for
   * ActivityTelberoBindingImpl.
   */
  protected ActivityTelberoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View Delimiter01, View Delimiter02, View Delimiter03, View Delimiter04,
      LinearLayout LinearLayoutco2, LinearLayout LinearLayoutlkm, LinearLayout LinearLayoutmpg,
      TextView TextViewdeinVerbrauch, TextView VerbrauchTextco2, TextView VerbrauchTextlkm,
      TextView VerbrauchTextmpg, TextView VerbrauchValueco2, TextView VerbrauchValuelkm,
      TextView VerbrauchValuempg, EditText kilometer, EditText liter, TextView textViewKilometer,
      TextView textViewLiter, TextView tvDescription, TextView tvHello) {
    // The slot count goes to super before any view field is assigned. Each field then takes the
    // argument of the same name, so the argument order in the subclass call decides which view
    // ends up in which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.Delimiter01 = Delimiter01;
    this.Delimiter02 = Delimiter02;
    this.Delimiter03 = Delimiter03;
    this.Delimiter04 = Delimiter04;
    this.LinearLayoutco2 = LinearLayoutco2;
    this.LinearLayoutlkm = LinearLayoutlkm;
    this.LinearLayoutmpg = LinearLayoutmpg;
    this.TextViewdeinVerbrauch = TextViewdeinVerbrauch;
    this.VerbrauchTextco2 = VerbrauchTextco2;
    this.VerbrauchTextlkm = VerbrauchTextlkm;
    this.VerbrauchTextmpg = VerbrauchTextmpg;
    this.VerbrauchValueco2 = VerbrauchValueco2;
    this.VerbrauchValuelkm = VerbrauchValuelkm;
    this.VerbrauchValuempg = VerbrauchValuempg;
    this.kilometer = kilometer;
    this.liter = liter;
    this.textViewKilometer = textViewKilometer;
    this.textViewLiter = textViewLiter;
    this.tvDescription = tvDescription;
    this.tvHello = tvHello;
  }

  /**
   * The implementation stores the model, marks the viewData bit dirty and schedules a rebind; null
   * is accepted, and the next pass then clears every bound value.
   */
  public abstract void setViewData(@Nullable TelbeRoViewModel viewData);

  @Nullable
  public TelbeRoViewModel getViewData() {
    // Null until setViewData is called.
    return mViewData;
  }

  @NonNull
  public static ActivityTelberoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelberoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for the inflated layout, and attachToRoot decides whether the
    // inflated view is added to it.
    return ViewDataBinding.<ActivityTelberoBinding>inflateInternal(inflater, R.layout.activity_telbero, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTelberoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelberoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityTelberoBinding>inflateInternal(inflater, R.layout.activity_telbero, null, false, component);
  }

  public static ActivityTelberoBinding bind(@NonNull View view) {
    // Uses the default component; the overload below carries the tag rule.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTelberoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_telbero with tag "layout/activity_telbero_0",
    // otherwise DataBinderMapperImpl throws.
    return (ActivityTelberoBinding)bind(component, view, R.layout.activity_telbero);
  }
}
