/*
 * Maps each phone-binding step constant to a fixed case number from 1 to 5, so a switch on that
 * enum can look up its case by ordinal. The table is filled once, when the class loads.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.app.utils.ConstantClassField;

//switchMap
class PhoneBindingSwitchMap {
    /**
     * Indexed by ordinal. Any constant not assigned below keeps 0, which matches no case.
     */
    static final int[] $SwitchMap$com$dorrovio$lite$main$app$utils$ConstantClassField$PhoneBindingFragmentType = new int[ConstantClassField.PhoneBindingFragmentType.values().length];

    static {
        // Each assignment is guarded separately. A constant missing from the enum at run time
        // throws NoSuchFieldError, which is caught, so that slot stays 0 and class initialization
        // still completes.
        try {
            $SwitchMap$com$dorrovio$lite$main$app$utils$ConstantClassField$PhoneBindingFragmentType[ConstantClassField.PhoneBindingFragmentType.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorrovio$lite$main$app$utils$ConstantClassField$PhoneBindingFragmentType[ConstantClassField.PhoneBindingFragmentType.INPUT_PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorrovio$lite$main$app$utils$ConstantClassField$PhoneBindingFragmentType[ConstantClassField.PhoneBindingFragmentType.INPUT_CODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorrovio$lite$main$app$utils$ConstantClassField$PhoneBindingFragmentType[ConstantClassField.PhoneBindingFragmentType.VERIFY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorrovio$lite$main$app$utils$ConstantClassField$PhoneBindingFragmentType[ConstantClassField.PhoneBindingFragmentType.SUCCESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
