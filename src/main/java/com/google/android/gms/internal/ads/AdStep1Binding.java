/*
 * Holds every view of the advertising step 1 form in final untyped fields; the constructor only
 * stores its seventeen arguments, so the argument order at the call site decides which view lands
 * in which field.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * Views of the advertising-permit step 1 form, bound by hand in AdStep1Activity.onCreate; the
 * toolbar's binding is kept in contentBinding. provinceText, districtText, communeText and
 * villageText are the location pickers; categoryText and entityText show what SelectOptionActivity
 * returned; filePathText shows the file picked through chooseFileButton; formContainer is hidden
 * while loading.
 */
public final class AdStep1Binding {

    public final Object root;
    public final Object backButton;
    public final Object chooseFileButton;
    public final Object infoView;
    public final Object formContainer;
    public final Object optionContainer;
    public final Object nextButton;
    public final Object contentBinding;
    public final Object filePathText;
    public final Object provinceText;
    public final Object communeText;
    public final Object districtText;
    public final Object categoryText;
    public final Object entityText;
    public final Object originText;
    public final Object alcoholTypeText;
    public final Object villageText;

    /**
     * Arguments follow the field order, with contentBinding eighth as the only one not typed View;
     * swapping two View arguments still compiles but binds the wrong fields, so the call in
     * AdStep1Activity.onCreate must keep this order.
     */
    public AdStep1Binding(View root, View backButton, View chooseFileButton, View infoView, View formContainer, View optionContainer, View nextButton,
              Object contentBinding, View filePathText, View provinceText, View communeText, View districtText, View categoryText, View entityText,
              View originText, View alcoholTypeText, View villageText) {
        this.root = root;
        this.backButton = backButton;
        this.chooseFileButton = chooseFileButton;
        this.infoView = infoView;
        this.formContainer = formContainer;
        this.optionContainer = optionContainer;
        this.nextButton = nextButton;
        this.contentBinding = contentBinding;
        this.filePathText = filePathText;
        this.provinceText = provinceText;
        this.communeText = communeText;
        this.districtText = districtText;
        this.categoryText = categoryText;
        this.entityText = entityText;
        this.originText = originText;
        this.alcoholTypeText = alcoholTypeText;
        this.villageText = villageText;
    }
}
