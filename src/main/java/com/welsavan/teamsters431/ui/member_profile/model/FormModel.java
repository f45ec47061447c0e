/*
 * Holds one row of a dynamic form: its label, type, API key, options and the value entered. Gson
 * fills it through the @SerializedName keys. Fields without that annotation are still mapped by
 * their own names, and the convenience constructors build rows in code. getRowType turns the
 * rowType text into a number from 1 to 15 that a list can use as a view type.
 */
package com.welsavan.teamsters431.ui.member_profile.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormModel  {


    @SerializedName("title")
    public String title = "";

    @SerializedName("placeholder")
    public String placeHolder = "";

    @SerializedName("checkboxValue01")
    public String checkboxValue01 = "";

    @SerializedName("checkboxValue02")
    public String checkboxValue02 = "";

    @SerializedName("rowType")
    public String rowType = "";

    @SerializedName("isLocked")
    public String isLocked = "";

    @SerializedName("apiKey")
    public String apiKey = "";

    @SerializedName("dependentOn")
    public String dependentOn = "";

    /**
     * Because a no-argument constructor exists, Gson runs these initialisers, so a row whose JSON
     * lacks isRequired, showInMemberProfile or showInApp keeps "false", "0" or "1".
     */
    @SerializedName("isRequired")
    public String isRequired = "false";

    @SerializedName("showInMemberProfile")
    public String showInMemberProfile = "0";

    @SerializedName("showInApp")
    public String showInApp = "1";
    
    /**
     * value and editTextValue are separate fields, and setting one does not change the other.
     */
    public String value = "";

    public String leftButtonTitle;
    public String rightButtonTitle;

    @SerializedName("dropDownData")
    public List<String> dropDownData;
    public List<String> dependentDropDownData;
    /**
     * type is never set by the class itself, so it stays 0 unless a caller assigns it.
     */
    public int type;

    private  String editTextValue;


    public FormModel() {}
    public FormModel(String rowType) {
        this.rowType = rowType;
    }
    public FormModel(String title,String rowType) {
        this.title = title;
        this.rowType = rowType;
    }
    public FormModel(String rowType,String leftButtonTitle,String rightButtonTitle) {
        this.rowType = rowType;
        this.leftButtonTitle = leftButtonTitle;
        this.rightButtonTitle = rightButtonTitle;
    }

    public FormModel(String title, String checkboxValue01, String checkboxValue02, String rowType, String apiKey, String isRequired) {
        this.title = title;
        this.checkboxValue01 = checkboxValue01;
        this.checkboxValue02 = checkboxValue02;
        this.rowType = rowType;
        this.apiKey = apiKey;
        this.isRequired = isRequired;

    }
    /**
     * This constructor takes apiKey before isRequired and rowType, while the next one takes
     * rowType before apiKey. All of them are Strings, so passing arguments in the wrong order
     * still compiles and quietly fills the wrong fields.
     */
    public FormModel(String title, String placeHolder, String apiKey, String isRequired, String rowType, String isLocked, String dependentOn) {
        this.title = title;
        this.placeHolder = placeHolder;
        this.apiKey = apiKey;
        this.rowType = rowType;
        this.isRequired = isRequired;
        this.isLocked = isLocked;
        this.dependentOn = dependentOn;

    }

    public FormModel(String title, String placeHolder, String rowType, String apiKey,  String dependentOn, String isRequired, List<String> dropDownData, String isLocked) {
        this.title = title;
        this.placeHolder = placeHolder;
        this.rowType = rowType;
        this.apiKey = apiKey;
        this.dependentOn = dependentOn;
        this.isRequired = isRequired;
        this.dropDownData = dropDownData;
        this.isLocked = isLocked;

    }

    public String getEditTextValue() {
        return editTextValue;
    }

    public void setEditTextValue(String editTextValue) {
        this.editTextValue = editTextValue;
    }

    public void setDropDownData(List<String> dropDownData) {
        this.dropDownData = dropDownData;
    }

    /**
     * Any rowType that is not listed, including "", falls through to 1, the same as "title". A
     * null rowType, possible through the constructors, makes the String switch throw
     * NullPointerException.
     */
    public int getRowType() {
        int rowVal = 1;
        switch (this.rowType){
            case "title":
                rowVal = 1;
                break;
            case "subtitle":
                rowVal = 2;
                break;
            case "textfield":
                rowVal = 3;
                break;
            case "textview":
                rowVal = 4;
                break;
            case "dropdown":
                rowVal = 5;
                break;
            case "separator":
                rowVal = 6;
                break;
            case "buttons":
                rowVal = 7;
                break;
            case "switch":
                rowVal = 8;
                break;
            case "multiselectdropdown":
                rowVal = 9;
                break;
            case "date":
                rowVal = 10;
                break;

            case "singlecheckbox":
                rowVal = 11;
                break;

            case "multiplecheckbox":
                rowVal = 12;
                break;

            case "termscheckbox":
                rowVal = 13;
                break;



            case "reqnoticheckbox":
                rowVal = 14;
                break;


            case "productioncell":
                rowVal = 15;
                break;

        }
        return rowVal;
    }

    public String getApiKey() {
        return apiKey;
    }




}
