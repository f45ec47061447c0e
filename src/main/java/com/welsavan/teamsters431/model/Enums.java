/*
 * Groups the language choices English and Spanish in a nested enum.
 */
package com.welsavan.teamsters431.model;

import java.io.Serializable;

public class Enums implements Serializable{
    public enum LANGUAGE_TYPE{
        ENGLISH,
        SPANISH
    }
}
