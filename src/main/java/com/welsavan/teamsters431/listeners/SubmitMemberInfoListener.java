/*
 * Callback that returns the member's list of form models.
 */
package com.welsavan.teamsters431.listeners;

import com.welsavan.teamsters431.ui.member_profile.model.FormModel;

import java.util.List;

public interface SubmitMemberInfoListener {
    void callback(List<FormModel> list);
}
