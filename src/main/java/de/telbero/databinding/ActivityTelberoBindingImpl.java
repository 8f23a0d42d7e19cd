/*
 * Connects a TelbeRoViewModel to the activity_telbero views. The binding observes seven LiveData
 * fields of the model in slots 0 to 6, and a change in any of them sets one bit of mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears the flags. It re-reads and
 * re-registers only the LiveData whose own bit, the viewData bit 0x80 or the full-rebind bit 0x100
 * is set, and writes those values into the matching views. The two EditTexts also feed back: their
 * text watchers write user edits into the model, which marks those slots dirty in turn.
 */
package de.telbero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.telbero.BR;
import de.telbero.R;

/**
 * Binds TelbeRoViewModel LiveData fields to the views. kilometer and liter are two-way: edits
 * are written back into distanceString and amountString.
 */
public class ActivityTelberoBindingImpl extends ActivityTelberoBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to indices 8 to 20 of the 21-slot array that mapBindings fills; indices 0
        // to 7 do not appear here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHello, 8);
        sViewsWithIds.put(R.id.Delimiter01, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
        sViewsWithIds.put(R.id.Delimiter02, 11);
        sViewsWithIds.put(R.id.Delimiter03, 12);
        sViewsWithIds.put(R.id.Delimiter04, 13);
        sViewsWithIds.put(R.id.TextViewdein_verbrauch, 14);
        sViewsWithIds.put(R.id.LinearLayoutlkm, 15);
        sViewsWithIds.put(R.id.VerbrauchTextlkm, 16);
        sViewsWithIds.put(R.id.LinearLayoutco2, 17);
        sViewsWithIds.put(R.id.VerbrauchTextco2, 18);
        sViewsWithIds.put(R.id.LinearLayoutmpg, 19);
        sViewsWithIds.put(R.id.VerbrauchTextmpg, 20);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener kilometerTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of kilometer once its watcher is installed. It reads mViewData
        // at that moment, so a later setViewData redirects edits without reinstalling the watcher.
        // It does nothing while mViewData or its distanceString is null.
        @Override
        public void onChange() {
            // Inverse of mViewData.distanceString
            String distanceStringGet = TextViewBindingAdapter.getTextString(kilometer);
            // mViewData
            de.telbero.TelbeRoViewModel viewData = mViewData;
            if (viewData != null) {
                // mViewData.distanceString
                androidx.lifecycle.MutableLiveData<java.lang.String> viewDataDistanceString = viewData.getDistanceString();
                if (viewDataDistanceString != null) {
                    // setValue notifies the LiveData's observers, which for this binding arrive in
                    // onFieldChange as slot 4.
                    viewDataDistanceString.setValue(distanceStringGet);
                }
            }
        }
    };
    /**
     * Same as kilometerTextAttrChanged, but it copies liter's text into amountString, which is
     * slot 0.
     */
    private InverseBindingListener literTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewData.amountString
            String amountStringGet = TextViewBindingAdapter.getTextString(liter);
            // mViewData
            de.telbero.TelbeRoViewModel viewData = mViewData;
            if (viewData != null) {
                // mViewData.amountString
                androidx.lifecycle.MutableLiveData<java.lang.String> viewDataAmountString = viewData.getAmountString();
                if (viewDataAmountString != null) {
                    viewDataAmountString.setValue(amountStringGet);
                }
            }
        }
    };

    public ActivityTelberoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 21-slot array: index 0 is the root, 1 to 7 are
        // the bound views, and 8 to 20 are the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityTelberoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots (0 to 6) used by updateLiveDataRegistration and
        // onFieldChange. Array indices follow the base constructor's field order; for example,
        // index 9 becomes Delimiter01 and index 2 becomes kilometer.
        super(bindingComponent, root, 7
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the tags of the views at indices 0 to 7 now that mapBindings has located them.
        this.VerbrauchValueco2.setTag(null);
        this.VerbrauchValuelkm.setTag(null);
        this.VerbrauchValuempg.setTag(null);
        this.kilometer.setTag(null);
        this.liter.setTag(null);
        // Index 0 is the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewKilometer.setTag(null);
        this.textViewLiter.setTag(null);
        // Stores this binding as the root's tag, so the root view maps back to it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100 and requests the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings contains 0x100, so the next
            // pass rebinds every view and also installs the text watchers, which no other bit
            // does.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any dirty mark until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewData, which is 1, is accepted, and other ids return false. A value that is
        // not a TelbeRoViewModel fails at the cast with a ClassCastException.
        if (BR.viewData == variableId) {
            setViewData((de.telbero.TelbeRoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewData(@Nullable de.telbero.TelbeRoViewModel ViewData) {
        this.mViewData = ViewData;
        synchronized (this) {
            // Every one of the seven LiveData masks contains 0x80, so the next pass re-reads each
            // LiveData of the new model and moves each slot's registration to it. Because 0x100
            // stays clear, the watchers are not reinstalled.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the binding's own viewData property, separately from the view
        // rebind.
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each case casts
        // object to the type registered in that slot. An unknown slot returns false and adds no
        // dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewDataAmountString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewDataVerbrauchValuelkmString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewDataTextViewLiter((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewDataVerbrauchValuempgString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewDataDistanceString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewDataTextViewKilometer((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewDataVerbrauchValueco2String((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewDataAmountString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataAmountString, int fieldId) {
        // Only fieldId BR._all marks the slot dirty and returns true, which lets a rebind follow;
        // any other id changes nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewDataVerbrauchValuelkmString(androidx.lifecycle.LiveData<java.lang.String> ViewDataVerbrauchValuelkmString, int fieldId) {
        // Slot 1, bit 0x2; the same rule as slot 0.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewDataTextViewLiter(androidx.lifecycle.LiveData<java.lang.Integer> ViewDataTextViewLiter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewDataVerbrauchValuempgString(androidx.lifecycle.LiveData<java.lang.String> ViewDataVerbrauchValuempgString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewDataDistanceString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataDistanceString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewDataTextViewKilometer(androidx.lifecycle.LiveData<java.lang.Integer> ViewDataTextViewKilometer, int fieldId) {
        // Slot 5, bit 0x20; textViewKilometer holds an Integer, unlike the String slots.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewDataVerbrauchValueco2String(androidx.lifecycle.LiveData<java.lang.String> ViewDataVerbrauchValueco2String, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when viewData or a LiveData is null, so the views then
        // receive null text or 0.
        java.lang.String viewDataAmountStringGetValue = null;
        java.lang.String viewDataVerbrauchValuelkmStringGetValue = null;
        java.lang.String viewDataVerbrauchValuempgStringGetValue = null;
        java.lang.String viewDataDistanceStringGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewDataVerbrauchValuelkmString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewDataTextViewKilometer = null;
        de.telbero.TelbeRoViewModel viewData = mViewData;
        androidx.lifecycle.LiveData<java.lang.String> viewDataVerbrauchValuempgString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewDataVerbrauchValueco2String = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewDataTextViewLiter = null;
        java.lang.String viewDataVerbrauchValueco2StringGetValue = null;
        int viewDataTextViewKilometerGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewDataAmountString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewDataDistanceString = null;
        int viewDataTextViewLiterGetValue = 0;

        // 0x1ff covers bits 0 to 8, which is every flag in use.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: an edit to amountString sets only 0x1. Then 0x1 & 0x181 is 0x1, so this
            // block runs, while 0x1 & 0x182 and every other mask give 0, so only liter is
            // rewritten.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewData != null) {
                        // read viewData.amountString
                        viewDataAmountString = viewData.getAmountString();
                    }
                    // Points slot 0 at the current LiveData and replaces any earlier registration;
                    // passing null leaves the slot observing nothing.
                    updateLiveDataRegistration(0, viewDataAmountString);


                    if (viewDataAmountString != null) {
                        // read viewData.amountString.getValue()
                        viewDataAmountStringGetValue = viewDataAmountString.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewData != null) {
                        // read viewData.verbrauchValuelkmString
                        viewDataVerbrauchValuelkmString = viewData.getVerbrauchValuelkmString();
                    }
                    updateLiveDataRegistration(1, viewDataVerbrauchValuelkmString);


                    if (viewDataVerbrauchValuelkmString != null) {
                        // read viewData.verbrauchValuelkmString.getValue()
                        viewDataVerbrauchValuelkmStringGetValue = viewDataVerbrauchValuelkmString.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewData != null) {
                        // read viewData.textViewLiter
                        viewDataTextViewLiter = viewData.getTextViewLiter();
                    }
                    updateLiveDataRegistration(2, viewDataTextViewLiter);


                    if (viewDataTextViewLiter != null) {
                        // read viewData.textViewLiter.getValue()
                        viewDataTextViewLiterGetValue = ViewDataBinding.safeUnbox(viewDataTextViewLiter.getValue());
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewData != null) {
                        // read viewData.verbrauchValuempgString
                        viewDataVerbrauchValuempgString = viewData.getVerbrauchValuempgString();
                    }
                    updateLiveDataRegistration(3, viewDataVerbrauchValuempgString);


                    if (viewDataVerbrauchValuempgString != null) {
                        // read viewData.verbrauchValuempgString.getValue()
                        viewDataVerbrauchValuempgStringGetValue = viewDataVerbrauchValuempgString.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewData != null) {
                        // read viewData.distanceString
                        viewDataDistanceString = viewData.getDistanceString();
                    }
                    updateLiveDataRegistration(4, viewDataDistanceString);


                    if (viewDataDistanceString != null) {
                        // read viewData.distanceString.getValue()
                        viewDataDistanceStringGetValue = viewDataDistanceString.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewData != null) {
                        // read viewData.textViewKilometer
                        viewDataTextViewKilometer = viewData.getTextViewKilometer();
                    }
                    updateLiveDataRegistration(5, viewDataTextViewKilometer);


                    if (viewDataTextViewKilometer != null) {
                        // read viewData.textViewKilometer.getValue()
                        viewDataTextViewKilometerGetValue = ViewDataBinding.safeUnbox(viewDataTextViewKilometer.getValue());
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewData != null) {
                        // read viewData.verbrauchValueco2String
                        viewDataVerbrauchValueco2String = viewData.getVerbrauchValueco2String();
                    }
                    updateLiveDataRegistration(6, viewDataVerbrauchValueco2String);


                    if (viewDataVerbrauchValueco2String != null) {
                        // read viewData.verbrauchValueco2String.getValue()
                        viewDataVerbrauchValueco2StringGetValue = viewDataVerbrauchValueco2String.getValue();
                    }
            }
        }
        // Each setter below uses the same mask as the block that read its value, so a view is only
        // written when its value was read in this pass.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.VerbrauchValueco2, viewDataVerbrauchValueco2StringGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.VerbrauchValuelkm, viewDataVerbrauchValuelkmStringGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.VerbrauchValuempg, viewDataVerbrauchValuempgStringGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kilometer, viewDataDistanceStringGetValue);
        }
        // 0x100 is set only by invalidateAll, so the watchers are attached only in a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.kilometer, null, null, null, kilometerTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.liter, null, null, null, literTextAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liter, viewDataAmountStringGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // TextView.setText(int) takes a string resource id, so textViewKilometer's LiveData is
            // used as a resource id, not as the number to display.
            this.textViewKilometer.setText(viewDataTextViewKilometerGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Same as textViewKilometer: the Integer from textViewLiter goes to setText(int) as a
            // resource id.
            this.textViewLiter.setText(viewDataTextViewLiterGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData.amountString
        flag 1 (0x2L): viewData.verbrauchValuelkmString
        flag 2 (0x4L): viewData.textViewLiter
        flag 3 (0x8L): viewData.verbrauchValuempgString
        flag 4 (0x10L): viewData.distanceString
        flag 5 (0x20L): viewData.textViewKilometer
        flag 6 (0x40L): viewData.verbrauchValueco2String
        flag 7 (0x80L): viewData
        flag 8 (0x100L): null
    flag mapping end*/
}
