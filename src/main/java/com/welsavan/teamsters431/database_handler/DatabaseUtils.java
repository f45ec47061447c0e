/*
 * Dumps the rows of local database tables to the app log so their stored contents can be
 * inspected. Each public static method builds its own DatabaseHelper from the given Context and
 * reads one table as a list of model objects. For each object it passes a tag and one "Label:
 * value" message per field to AppLog.e, and when the list has no rows it logs a single "Empty"
 * message instead. The methods share no state, return nothing, change no table and can be called
 * in any order. Social security numbers and dates of birth go through the private hidden helper,
 * so only whether they hold a value reaches the log.
 */
package com.welsavan.teamsters431.database_handler;

import android.content.Context;
import android.text.TextUtils;

import com.welsavan.teamsters431.ui.authentication.model.User;
import com.welsavan.teamsters431.ui.home.model.Analytics;
import com.welsavan.teamsters431.ui.home.model.Events;
import com.welsavan.teamsters431.ui.home.model.MemberDiscount;
import com.welsavan.teamsters431.ui.home.model.MemberDocuments;
import com.welsavan.teamsters431.ui.home.model.Navigation;
import com.welsavan.teamsters431.ui.home.model.News;
import com.welsavan.teamsters431.ui.home.model.StayConnected;
import com.welsavan.teamsters431.ui.home.model.SubMenuNavigation;
import com.welsavan.teamsters431.ui.home.model.UnionRept;
import com.welsavan.teamsters431.ui.home.model.WorkSchedule;
import com.welsavan.teamsters431.ui.member_profile.model.MemberProfile;
import com.welsavan.teamsters431.ui.member_union_card.model.UnionCard;
import com.welsavan.teamsters431.ui.notifications.model.Notifications;
import com.welsavan.teamsters431.ui.rsvp.model.Rsvp;
import com.welsavan.teamsters431.utils.AppLog;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;

import java.util.List;

/**
 * ********************************************
 * <p> This class for viewing database table data
 * <p> Each method logs every row of one table, or "Empty" when the table has no rows
 * **********************************************
 */

public class DatabaseUtils {
    /**
     * Stands in for a value that must not reach the log: "set" or "empty".
     */
    private static String hidden(String value) {
        // TextUtils.isEmpty counts both null and "" as empty, so a missing value and a blank value
        // both print "empty". Any other string prints "set", even one made only of spaces; for
        // example "123" and " " both give "set".
        return TextUtils.isEmpty(value) ? "empty" : "set";
    }

    /**
     * Logs every field of each stored user row under one tag, in the order of the getters below,
     * with no separator between rows. The social security number and date of birth show only as
     * set or empty.
     */
    public static void peekAllDataFromUsers(Context mContext) {
        // A fresh DatabaseHelper is made on every call rather than kept in a field. The list it
        // returns must not be null, because size() is read from it straight away.
        List<User> usersList = new DatabaseHelper(mContext).getAllUsers();
        // The size check chooses between the per-row dump and the single "Empty" line. With one
        // stored user, seventeen lines are logged, one per getter below, all under the same
        // "AgentUser" tag.
        if (usersList.size() > 0) {
            for (User item : usersList) {
                AppLog.e("AgentUser", "UserId: " + item.getUser_id());
                AppLog.e("AgentUser", "App_UserId: " + item.getApp_user_id());
                AppLog.e("AgentUser", "Name: " + item.getName());
                AppLog.e("AgentUser", "Email: " + item.getEmail());
                AppLog.e("AgentUser", "Image: " + item.getUser_image());
                AppLog.e("AgentUser", "Activate: " + item.getActivate());
                AppLog.e("AgentUser", "Industry: " + item.getIndustry());

                // The industry fields are logged as three separate lines, in the order base, 1, 2.
                AppLog.e("AgentUser", "Industry1: " + item.getIndustry_1());
                AppLog.e("AgentUser", "Industry2: " + item.getIndustry_2());
                AppLog.e("AgentUser", "Address: " + item.getAddress());
                AppLog.e("AgentUser", "Zip: " + item.getZip());
                AppLog.e("AgentUser", "City: " + item.getCity());
                AppLog.e("AgentUser", "Cell: " + item.getCell());
                AppLog.e("AgentUser", "Vote: " + item.getRegisteredToVote());
                AppLog.e("AgentUser", "EmployeeID: " + item.getEmployeeID());
                AppLog.e("AgentUser", "SocialSecurityNumber: " + hidden(item.getSocialSecurityNumber()));
                AppLog.e("AgentUser", "DOB: " + hidden(item.getDateOfBirth()));
            }

        } else {
            // An empty table gives this one line and no row output, so "Empty" is the only sign
            // that the read ran.
            AppLog.e("AgentUser", "Empty");
        }
    }

    /**
     * Logs six navigation fields per row from the English navigation list. The empty case uses the
     * tag "Agent Navigation Table", which is not the per-row tag "AgentNavigation", so watching
     * only one of these tags hides either the rows or the empty message.
     */
    public static void peekAllDataFromEnglishNavigation(Context mContext) {
        List<Navigation> list = new DatabaseHelper(mContext).getAllEnglishNavigation();
        if (list.size() > 0) {
            for (Navigation item : list) {
                AppLog.e("AgentNavigation", "NavigationId: " + item.getNavigation_id());
                AppLog.e("AgentNavigation", "Name: " + item.getName());
                AppLog.e("AgentNavigation", "Icon: " + item.getIcon());
                AppLog.e("AgentNavigation", "Type: " + item.getType());
                AppLog.e("AgentNavigation", "Url: " + item.getUrl());
                AppLog.e("AgentNavigation", "Count: " + item.getCount());
            }
        } else {
            AppLog.e("Agent Navigation Table", "Empty");
        }
    }

    /**
     * Logs the analytics rows. Only the id and category_id come from each stored row. The UserId
     * line calls SharedPreferencHandler.getAppUserID() once per row instead of reading a column,
     * so it shows the preference value at logging time, not anything saved with that analytics
     * row.
     */
    public static void peekAllDataFromAnalytics(Context mContext) {
        List<Analytics> list = new DatabaseHelper(mContext).getAllAnalytics();
        if (list.size() > 0) {
            for (Analytics item : list) {
                AppLog.e("AgentAnalytics", "AnalyticsID: " + item.getId());
                AppLog.e("AgentAnalytics", "CategoryId: " + item.getCategory_id());
                AppLog.e("AgentAnalytics", "UserId: " + SharedPreferencHandler.getAppUserID());
            }
        } else {
            AppLog.e("AgentAnalytics", "Empty");
        }
    }

    /**
     * Uses the same fields, labels and tags as the English method and differs only in the list it
     * reads. When both are called, their output can be told apart only by the order of the calls.
     */
    public static void peekAllDataFromSpanishNavigation(Context mContext) {
        List<Navigation> list = new DatabaseHelper(mContext).getAllSpanishNavigation();
        if (list.size() > 0) {
            for (Navigation item : list) {
                AppLog.e("AgentNavigation", "NavigationId: " + item.getNavigation_id());
                AppLog.e("AgentNavigation", "Name: " + item.getName());
                AppLog.e("AgentNavigation", "Icon: " + item.getIcon());
                AppLog.e("AgentNavigation", "Type: " + item.getType());
                AppLog.e("AgentNavigation", "Url: " + item.getUrl());
                AppLog.e("AgentNavigation", "Count: " + item.getCount());
            }
        } else {
            AppLog.e("Agent Navigation Table", "Empty");
        }
    }

    //For Fetching Sub Menu Navigation
    public static void peekAllDataFromEnglishSubMenuNavigation(Context mContext) {
        // The list is read once and held in a final local. The loop below only reads it and never
        // changes it.
        final List<SubMenuNavigation> list = new DatabaseHelper(mContext).getAllEnglishSubMenuNavigation();

        if (list.size() > 0) {
            for (SubMenuNavigation item : list) {
                // The first tag of each row begins with a newline character, which marks where one
                // row's block starts in the output. The remaining lines of the row use the plain
                // tag, so a row's lines are split across two tag strings.
                AppLog.e("\nAgentSubMenuNavigation", "Nav_Id: " + item.getNavigation_id());
                AppLog.e("AgentSubMenuNavigation", "Name: " + item.getName());
                AppLog.e("AgentSubMenuNavigation", "Icon: " + item.getIcon());
                AppLog.e("AgentSubMenuNavigation", "SubType: " + item.getSubtype());
                AppLog.e("AgentSubMenuNavigation", "Url: " + item.getUrl());
                AppLog.e("AgentSubMenuNavigation", "SubMenu_id: " + item.getSubmenu_id());
            }
        } else {
            AppLog.e("AgentSubMenuNavigation Table", "Empty");
        }
    }

    /**
     * Logs twelve news fields per row, starting each row's block with a newline-prefixed tag, and
     * then logs the number of rows once.
     */
    public static void peekAllDataFromNews(Context mContext) {
        List<News> list = new DatabaseHelper(mContext).getAllNews();
        if (list.size() > 0) {
            for (News item : list) {
                AppLog.e("\nAgentNews", "NewsId: " + item.getNews_id());
                AppLog.e("AgentNews", "Title: " + item.getTitle());
                AppLog.e("AgentNews", "HTML: " + item.getHtml());
                AppLog.e("AgentNews", "File: " + item.getFile());
                AppLog.e("AgentNews", "News_Description: " + item.getNews_description());
                AppLog.e("AgentNews", "IsPrivate: " + item.getIsPrivate());
                AppLog.e("AgentNews", "news_table: " + item.getNews_table());
                AppLog.e("AgentNews", "last_edited: " + item.getLast_edited());
                AppLog.e("AgentNews", "created_date: " + item.getCreated_date());
                AppLog.e("AgentNews", "type: " + item.getType());
                AppLog.e("AgentNews", "type_id: " + item.getType_id());
                AppLog.e("AgentNews", "category: " + item.getCategory());
            }
            // The count is turned into text by joining it to an empty string, so three stored news
            // items end the dump with "3" under "NewsList Size". This line sits after the loop
            // inside the non-empty branch, so an empty table logs no count.
            AppLog.e("NewsList Size", "" + list.size());
        } else {
            AppLog.e("AgentNews Table", "Empty");
        }
    }

    /**
     * Reads the list returned by getAllStayConnectedData and logs six fields per item under
     * "AgentType3" tags. Each item's block starts with a newline-prefixed tag, as in the news
     * dump.
     */
    public static void peekAllDataFromType3(Context mContext) {
        List<StayConnected> list = new DatabaseHelper(mContext).getAllStayConnectedData();
        if (list.size() > 0) {
            for (StayConnected item : list) {
                AppLog.e("\nAgentType3", "Id: " + item.getId());
                AppLog.e("AgentType3", "Name: " + item.getName());
                AppLog.e("AgentType3", "Link: " + item.getLink());
                AppLog.e("AgentType3", "last_edited: " + item.getLast_edited());
                AppLog.e("AgentType3", "last_edited_by: " + item.getLast_edited_by());
                AppLog.e("AgentType3", "order: " + item.getOrder());
            }
        } else {
            AppLog.e("AgentType3 Table", "Empty");
        }
    }

    /**
     * Logs nine member-discount fields per row. The "Description" label prints
     * getShort_description, and IsLocked is included here.
     */
    public static void peekAllDataFromMemberDiscounts(Context mContext) {
        List<MemberDiscount> list = new DatabaseHelper(mContext).getAllMemberDiscounts();

        if (list.size() > 0) {
            for (MemberDiscount item : list) {
                AppLog.e("AgentMemberDiscounts", "Id: " + item.getId());
                AppLog.e("AgentMemberDiscounts", "Title: " + item.getTitle());
                AppLog.e("AgentMemberDiscounts", "Website: " + item.getWebsite());
                AppLog.e("AgentMemberDiscounts", "Description: " + item.getShort_description());
                AppLog.e("AgentMemberDiscounts", "Image: " + item.getImage());
                AppLog.e("AgentMemberDiscounts", "IsLocked: " + item.getIsLocked());
                AppLog.e("AgentMemberDiscounts", "Category: " + item.getCategory());
                AppLog.e("AgentMemberDiscounts", "Type: " + item.getType());
                AppLog.e("AgentMemberDiscounts", "TimeStamp: " + item.getTimestamp());
            }
        } else {
            AppLog.e("AgentMemberDiscounts Table", "Empty");
        }
    }

    /**
     * Logs eight member-document fields per row. The "TimeStamp" label prints getLast_edited, and
     * unlike the discount dump there is no IsLocked line.
     */
    public static void peekAllDataFromMemberDocuments(Context mContext) {
        List<MemberDocuments> list = new DatabaseHelper(mContext).getAllMemberDocuments();
        if (list.size() > 0) {
            for (MemberDocuments item : list) {
                AppLog.e("AgentMemberDocuments", "Id: " + item.getId());
                AppLog.e("AgentMemberDocuments", "Title: " + item.getTitle());
                AppLog.e("AgentMemberDocuments", "Website: " + item.getWebsite());
                AppLog.e("AgentMemberDocuments", "Description: " + item.getShort_description());
                AppLog.e("AgentMemberDocuments", "Image: " + item.getImage());
                AppLog.e("AgentMemberDocuments", "Category: " + item.getCategory());
                AppLog.e("AgentMemberDocuments", "Type: " + item.getType());
                AppLog.e("AgentMemberDocuments", "TimeStamp: " + item.getLast_edited());
            }
        } else {
            AppLog.e("AgentMemberDocuments Table", "Empty");
        }
    }

    /**
     * Logs thirteen union-representative fields per row, including both phone numbers, the fax
     * number and the stored html, all under one tag.
     */
    public static void peekAllDataFromUnionRepresentative(Context mContext) {
        List<UnionRept> list = new DatabaseHelper(mContext).getAllUnionRepresentative();
        if (list.size() > 0) {
            for (UnionRept item : list) {
                AppLog.e("AgentMember_UnionRepresentative", "ContactId: " + item.getContact_id());
                AppLog.e("AgentMember_UnionRepresentative", "Name: " + item.getName());
                AppLog.e("AgentMember_UnionRepresentative", "Designation: " + item.getDesignation());
                AppLog.e("AgentMember_UnionRepresentative", "Phone_No1: " + item.getPhone_no1());
                AppLog.e("AgentMember_UnionRepresentative", "Phone_No2: " + item.getPhone_no2());
                AppLog.e("AgentMember_UnionRepresentative", "FaxNo: " + item.getFax_no());
                AppLog.e("AgentMember_UnionRepresentative", "email: " + item.getEmail());
                AppLog.e("AgentMember_UnionRepresentative", "isPublic: " + item.getIsPublic());
                AppLog.e("AgentMember_UnionRepresentative", "image: " + item.getImage());
                AppLog.e("AgentMember_UnionRepresentative", "html: " + item.getHtml());
                AppLog.e("AgentMember_UnionRepresentative", "category: " + item.getCategory());
                AppLog.e("AgentMember_UnionRepresentative", "website: " + item.getWebsite());
                AppLog.e("AgentMember_UnionRepresentative", "TimeStamp: " + item.getTimestamp());
            }
        } else {
            AppLog.e("AgentMember_UnionRepresentative Table", "Empty");
        }
    }

    /**
     * Logs five RSVP fields per row. The empty case appends " Table" to the row tag, as most
     * methods here do.
     */
    public static void peekAllDataFromRsvp(Context mContext) {
        List<Rsvp> list = new DatabaseHelper(mContext).getAllRsvp();
        if (list.size() > 0) {
            for (Rsvp item : list) {
                AppLog.e("AgentRsVp", "Id: " + item.getId());
                AppLog.e("AgentRsVp", "Title: " + item.getTitle());
                AppLog.e("AgentRsVp", "Url: " + item.getUrl());
                AppLog.e("AgentRsVp", "App_Id: " + item.getApp_id());
                AppLog.e("AgentRsVp", "TimeStamp: " + item.getTimeStamp());
            }
        } else {
            AppLog.e("AgentRsVp Table", "Empty");
        }
    }

    /**
     * Logs twelve notification fields per row, including the click flag, the timestamp and the
     * status read by getNotificationStatus.
     */
    public static void peekAllDataFromNotifications(Context mContext) {
        List<Notifications> list = new DatabaseHelper(mContext).getAllNotifications();
        if (list.size() > 0) {
            for (Notifications item : list) {
                AppLog.e("AgentNotifications", "Id: " + item.getId());
                AppLog.e("AgentNotifications", "Title: " + item.getTitle());
                AppLog.e("AgentNotifications", "PushMessage: " + item.getPushMessage());
                AppLog.e("AgentNotifications", "App_Id: " + item.getApp_id());
                AppLog.e("AgentNotifications", "Topics: " + item.getTopics());
                AppLog.e("AgentNotifications", "Image: " + item.getImage());
                AppLog.e("AgentNotifications", "lastEdited: " + item.getLast_edited());
                AppLog.e("AgentNotifications", "NewsUrl: " + item.getNews_url());
                AppLog.e("AgentNotifications", "oneSignalId: " + item.getOneSignalID());
                AppLog.e("AgentNotifications", "Clicked: " + item.getClicked());
                AppLog.e("AgentNotifications", "TimeStamp: " + item.getTimeStamp());
                AppLog.e("AgentNotifications", "Notification_Status: " + item.getNotificationStatus());
            }
        } else {
            AppLog.e("AgentNotifications Table", "Empty");
        }
    }

    /**
     * Logs eight work-schedule fields per row, including the start and end request codes held with
     * each entry.
     */
    public static void peekAllDataFromWorkSchedule(Context mContext) {
        List<WorkSchedule> list = new DatabaseHelper(mContext).getAllWorkSchedule();
        if (list.size() > 0) {
            for (WorkSchedule item : list) {
                AppLog.e("AgentWorkSchedule", "WorkId: " + item.getWork_id());
                AppLog.e("AgentWorkSchedule", "Date: " + item.getDate());
                AppLog.e("AgentWorkSchedule", "StartTime: " + item.getStart_time());
                AppLog.e("AgentWorkSchedule", "EndTime: " + item.getEnd_time());
                AppLog.e("AgentWorkSchedule", "Note: " + item.getNote());
                AppLog.e("AgentWorkSchedule", "Reminder: " + item.getReminder());
                AppLog.e("AgentWorkSchedule", "StartReqCode: " + item.getStartReqCode());
                AppLog.e("AgentWorkSchedule", "EndReqCode: " + item.getEndReqCode());
            }
        } else {
            // An empty schedule is reported under the tag "AgentNotifications Table", the same tag
            // the notification dump uses for its empty case, so the two cannot be told apart by
            // tag alone.
            AppLog.e("AgentNotifications Table", "Empty");
        }
    }

    /**
     * Logs thirteen event fields per row. The "StartTime" and "EndTime" labels print getStart_date
     * and getEnd_date.
     */
    public static void peekAllDataFromEvents(Context mContext) {
        List<Events> list = new DatabaseHelper(mContext).getAllEvents();
        if (list.size() > 0) {
            for (Events item : list) {
                AppLog.e("AgentEvents", "Id: " + item.getId());
                AppLog.e("AgentEvents", "Name: " + item.getName());
                AppLog.e("AgentEvents", "App_id: " + item.getApp_id());
                AppLog.e("AgentEvents", "StartTime: " + item.getStart_date());
                AppLog.e("AgentEvents", "EndTime: " + item.getEnd_date());
                AppLog.e("AgentEvents", "Location: " + item.getLocation());
                AppLog.e("AgentEvents", "Detail: " + item.getDetail());
                AppLog.e("AgentEvents", "Is_Private: " + item.getIs_private());
                AppLog.e("AgentEvents", "Is_Rsvp: " + item.getIs_rsvp());
                AppLog.e("AgentEvents", "Notification: " + item.getNotification());
                AppLog.e("AgentEvents", "Category: " + item.getCategory());
                AppLog.e("AgentEvents", "CreatedBy: " + item.getCreated_by());
                AppLog.e("AgentEvents", "EditedBy: " + item.getEdited_by());
            }
        } else {
            AppLog.e("AgentEvents Table", "Empty");
        }
    }

    /**
     * Logs a profile row with the same labels and order as the user dump, except that there is no
     * Activate line. This gives sixteen lines per row under "AgentMemberProfile", and the same
     * hidden helper masks the social security number and date of birth.
     */
    public static void peekAllDataFromMemberProfile(Context mContext) {
        List<MemberProfile> memberProfileList = new DatabaseHelper(mContext).getAllMemberProfile();
        if (memberProfileList.size() > 0) {
            for (MemberProfile item : memberProfileList) {
                AppLog.e("AgentMemberProfile", "UserId: " + item.getUser_id());
                AppLog.e("AgentMemberProfile", "App_UserId: " + item.getApp_user_id());
                AppLog.e("AgentMemberProfile", "Name: " + item.getName());
                AppLog.e("AgentMemberProfile", "Email: " + item.getEmail());
                AppLog.e("AgentMemberProfile", "Image: " + item.getUser_image());
                AppLog.e("AgentMemberProfile", "Industry: " + item.getIndustry());
                AppLog.e("AgentMemberProfile", "Industry1: " + item.getIndustry_1());
                AppLog.e("AgentMemberProfile", "Industry2: " + item.getIndustry_2());
                AppLog.e("AgentMemberProfile", "Address: " + item.getAddress());
                AppLog.e("AgentMemberProfile", "Zip: " + item.getZip());
                AppLog.e("AgentMemberProfile", "City: " + item.getCity());
                AppLog.e("AgentMemberProfile", "Cell: " + item.getCell());
                AppLog.e("AgentMemberProfile", "Vote: " + item.getRegisteredToVote());
                AppLog.e("AgentMemberProfile", "EmployeeID: " + item.getEmployeeID());
                AppLog.e("AgentMemberProfile", "SocialSecurityNumber: " + hidden(item.getSocialSecurityNumber()));
                AppLog.e("AgentMemberProfile", "DOB: " + hidden(item.getDateOfBirth()));
            }

        } else {
            AppLog.e("AgentMemberProfile", "Empty");
        }
    }

    /**
     * Logs five union-card fields per row: name, email, image, address and cell. It uses the
     * "AgentMemberProfile" tag for both rows and the empty case, so its output shares a tag with
     * the member-profile dump and is separated from it only by call order.
     */
    public static void peekAllDataFromUnionCard(Context mContext) {
        List<UnionCard> unionCardList = new DatabaseHelper(mContext).getAllUnionCardData();
        if (unionCardList.size() > 0) {
            for (UnionCard item : unionCardList) {
                AppLog.e("AgentMemberProfile", "Name: " + item.getName());
                AppLog.e("AgentMemberProfile", "Email: " + item.getEmail());
                AppLog.e("AgentMemberProfile", "Image: " + item.getUser_image());
                AppLog.e("AgentMemberProfile", "Address: " + item.getAddress());
                AppLog.e("AgentMemberProfile", "Cell: " + item.getCell());
            }

        } else {
            AppLog.e("AgentMemberProfile", "Empty");
        }
    }
}
