/*
 * Holds one name, readable through a getter but with no setter.
 */
package com.welsavan.teamsters431.ui.member_profile.model;

public class SubMenuMemberTools {

    String name;

    public String getName() {
        return name;
    }
}
