/*
 * Keeps a local SQLite copy of the app's models in one database whose file name carries the schema
 * version: login and profile data, navigation menus in English and Spanish, news, discounts,
 * representatives, notifications, documents, events, work shifts and analytics. Each table has its
 * own insert, read and delete methods. Inserts flatten a model or a list of models into
 * ContentValues, reads run SELECT * and rebuild models by column position, and deletes either
 * clear a table or remove the rows matching one bound value. Navigation and member-tool inserters
 * hand each item's subcategory list to a submenu writer, which stores child rows keyed by the
 * parent's navigation_id. Most write methods close the shared handle when they finish and read
 * methods leave it open, while every open of the database reruns the IF NOT EXISTS creates.
 */
package com.welsavan.teamsters431.database_handler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welsavan.teamsters431.ui.authentication.model.User;
import com.welsavan.teamsters431.ui.home.model.Analytics;
import com.welsavan.teamsters431.ui.home.model.Bill;
import com.welsavan.teamsters431.ui.home.model.Events;
import com.welsavan.teamsters431.ui.home.model.IndustryNewsAndEvents;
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
import com.welsavan.teamsters431.ui.walk_through.model.Walkthrough;
import com.welsavan.teamsters431.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/*
 *
 *  USE WITH CAUTION DO NOT CHANGE ANYTHING HERE WITHOUT PROPER KNOWLEDGE
 *
 * */

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Schema version handed to SQLiteOpenHelper and also appended to the file name below, so
     * raising it changes both the expected version and the file that gets opened.
     */
    private static final int DATABASE_VERSION = 41;
    /**
     * Worked through: the space becomes an underscore, then two more underscores and the version
     * follow, giving Teamsters_431__41. Because the version is part of the name, a new
     * DATABASE_VERSION opens a different file, which SQLiteOpenHelper creates fresh through
     * onCreate instead of upgrading the old one.
     */
    private static  final String DATABASE_NAME =  "Teamsters 431".replace(" ","_") + "_"+"_"+DATABASE_VERSION;

    /**
     * Table names are concatenated straight into SQL text by every statement below, so they must
     * stay plain identifiers with no spaces or quote characters.
     */
    private static final String TABLE_LOGIN = "login";
    private static final String TABLE_UNION_CARD = "union_card";

    /**
     * Navigation is cached per language: English and Spanish each get a parent table and a submenu
     * table, linked through the navigation_id column.
     */
    private static final String TABLE_ENGLISH_NAVIGATION = "english_navigation";
    private static final String TABLE_ENGLISH_SUBMENU_NAVIGATION = "english_sub_menu_navigation";
    private static final String TABLE_SPANISH_NAVIGATION = "spanish_navigation";
    private static final String TABLE_SPANISH_SUBMENU_NAVIGATION = "spanish_sub_menu_navigation";

    /**
     * The info navigation repeats the same two-language, parent-plus-submenu layout as the main
     * navigation, in tables of its own.
     */
    private static final String TABLE_ENGLISH_INFO_NAVIGATION = "english_info_navigation";
    private static final String TABLE_ENGLISH_INFO_SUBMENU_NAVIGATION = "english_info_sub_menu_navigation";
    private static final String TABLE_SPANISH_INFO_NAVIGATION = "spanish_info_navigation";
    private static final String TABLE_SPANISH_INFO_SUBMENU_NAVIGATION = "spanish_info_sub_menu_navigation";

    private static final String TABLE_NEWS = "news";
    /**
     * SQLite matches table names without regard to case, so the capital C here does not set this
     * table apart from a lowercase spelling of the same name.
     */
    private static final String TABLE_STAY_CONNECTED = "stay_Connected";
    private static final String TABLE_MEMBER_DISCOUNTS = "member_discounts";
    private static final String TABLE_UNION_REPRESENTATIVE = "union_representative";
    private static final String TABLE_RSVP = "rsvp";
    /**
     * Holds the English member tools; the English member-tool inserter writes here, and
     * getAllMemberTools chooses between this table and spanish_member_tools.
     */
    private static final String TABLE_MEMBER_TOOLS = "english_member_tools";
    private static final String TABLE_SPANISH_MEMBER_TOOLS = "spanish_member_tools";
    private static final String TABLE_NOTIFICATIONS = "notifications";
    private static final String TABLE_ENGLISH_SUBMENU_MEMBERTOOLS = "english_sub_menu_member_tools";
    private static final String TABLE_SPANISH_SUBMENU_MEMBERTOOLS = "spanish_sub_menu_member_tools";
    /**
     * The physical table is news_and_events1, and every industry news or event query goes through
     * this constant. Changing the string points all of them at a table that onOpen will create
     * empty on the next open.
     */
    private static final String TABLE_INDUSTRY_NEWS_EVENTS = "news_and_events1";
    private static final String TABLE_MEMBER_DOCUMENTS = "member_documents";
    private static final String TABLE_WORK_SCHEDULE = "work_schedule";
    private static final String TABLE_EVENTS = "events";
    private static final String TABLE_MEMBER_PROFILE = "member_profile";

    private static final String TABLE_BILL = "bill";
    private static final String TABLE_WALK_THROUGH = "walk_through";

    /**
     * Uses exactly the news table's column layout, so the same News model and the same index
     * mapping serve both tables.
     */
    private static final String TABLE_BILLS_AND_NEWS = "bills_and_news";

    private static final String TABLE_ANALYTICS = "analytics";

    /**
     * Column order here is load-bearing: getAllUsers reads the SELECT * result by position, 0 to
     * 17, in exactly this order, so a column added anywhere but the end shifts every later index.
     * All columns are TEXT, so numbers and flags come back as strings.
     */
    private static final String CREATE_TABLE_LOGIN = "CREATE TABLE IF NOT EXISTS " + TABLE_LOGIN + "( user_id TEXT, app_user_id TEXT, name TEXT, email TEXT, user_image TEXT, activate TEXT, " +
            "industry TEXT, industry_1 TEXT, industry_2 TEXT, address TEXT, city TEXT, state TEXT, zip TEXT, cell TEXT, registeredToVote TEXT, employeeID TEXT, socialSecurityNumber TEXT, dateOfBirth TEXT); ";

    /**
     * Parent navigation row, read back by position as navigation_id 0, name 1, icon 2, type 3, url
     * 4 and count 5.
     */
    private static final String CREATE_TABLE_ENGLISH_NAVIGATION = "CREATE TABLE IF NOT EXISTS " + TABLE_ENGLISH_NAVIGATION +
            "( navigation_id TEXT, name TEXT, icon TEXT, type TEXT, url TEXT, count TEXT); ";

    private static final String CREATE_TABLE_ENGLISH_SUBMENU_NAVIGATION = "CREATE TABLE IF NOT EXISTS " + TABLE_ENGLISH_SUBMENU_NAVIGATION +
            "(navigation_id TEXT,subtype TEXT, icon TEXT, submenu_id TEXT, name TEXT, url TEXT,  FOREIGN KEY (navigation_id) REFERENCES english_navigation(navigation_id));";

    private static final String CREATE_TABLE_SPANISH_NAVIGATION = "CREATE TABLE IF NOT EXISTS " + TABLE_SPANISH_NAVIGATION +
            "( navigation_id TEXT, name TEXT, icon TEXT, type TEXT, url TEXT, count TEXT); ";

    private static final String CREATE_TABLE_SPANISH_SUBMENU_NAVIGATION = "CREATE TABLE IF NOT EXISTS " + TABLE_SPANISH_SUBMENU_NAVIGATION +
            "(navigation_id TEXT,subtype TEXT, icon TEXT, submenu_id TEXT, name TEXT, url TEXT,  FOREIGN KEY (navigation_id) REFERENCES english_navigation(navigation_id));";

    private static final String CREATE_TABLE_ENGLISH_INFO_NAVIGATION = "CREATE TABLE IF NOT EXISTS " + TABLE_ENGLISH_INFO_NAVIGATION +
            "( navigation_id TEXT, name TEXT, icon TEXT, type TEXT, url TEXT, count TEXT); ";

    private static final String CREATE_TABLE_ENGLISH_INFO_SUBMENU_NAVIGATION = "CREATE TABLE IF NOT EXISTS " + TABLE_ENGLISH_INFO_SUBMENU_NAVIGATION +
            "(navigation_id TEXT,subtype TEXT, icon TEXT, submenu_id TEXT, name TEXT, url TEXT,  FOREIGN KEY (navigation_id) REFERENCES english_info_navigation(navigation_id));";

    private static final String CREATE_TABLE_SPANISH_INFO_NAVIGATION = "CREATE TABLE IF NOT EXISTS " + TABLE_SPANISH_INFO_NAVIGATION +
            "( navigation_id TEXT, name TEXT, icon TEXT, type TEXT, url TEXT, count TEXT); ";

    private static final String CREATE_TABLE_SPANISH_INFO_SUBMENU_NAVIGATION = "CREATE TABLE IF NOT EXISTS " + TABLE_SPANISH_INFO_SUBMENU_NAVIGATION +
            "(navigation_id TEXT,subtype TEXT, icon TEXT, submenu_id TEXT, name TEXT, url TEXT,  FOREIGN KEY (navigation_id) REFERENCES spanish_info_navigation(navigation_id));";

    /**
     * Positions news_id 0 through html 11 form the mapping every News reader uses;
     * getSectionedSubMenuNavigationAgainstId also relies on type sitting at 9 and type_id at 10.
     */
    private static final String CREATE_TABLE_NEWS = "CREATE TABLE IF NOT EXISTS " + TABLE_NEWS + "( news_id TEXT, category TEXT," +
            "news_description TEXT, title TEXT, file TEXT, news_table TEXT,isPrivate TEXT, last_edited TEXT,created_date TEXT,type TEXT,type_id TEXT,html TEXT); ";

    /**
     * ORDER is a reserved SQL word, so the StayConnected order value is stored in a column named
     * orders.
     */
    private static final String CREATE_TABLE_STAY_CONNECTED = "CREATE TABLE IF NOT EXISTS " + TABLE_STAY_CONNECTED + "( id TEXT, name TEXT, link TEXT, last_edited TEXT, last_edited_by TEXT, orders TEXT); ";

    /**
     * member_id holds the discount's own id and description holds its short description, as
     * insertIntoMemberDiscountsTable maps them; the readers reverse this mapping.
     */
    private static final String CREATE_TABLE_MEMBER_DISCOUNTS = "CREATE TABLE IF NOT EXISTS " + TABLE_MEMBER_DISCOUNTS + "( member_id TEXT, title TEXT, description TEXT, website TEXT, image TEXT, isLocked TEXT,category TEXT,type TEXT,type_order TEXT,timestamp TEXT); ";

    /**
     * last_edited receives the representative's timestamp on insert and is read back into the same
     * timestamp field at index 9.
     */
    private static final String CREATE_TABLE_UNION_REPRESENTATIVE = "CREATE TABLE IF NOT EXISTS " + TABLE_UNION_REPRESENTATIVE + "( contact_id TEXT, name TEXT, designation TEXT," +
            " phone_no1 TEXT, phone_no2 TEXT, fax_no TEXT, email TEXT, isPublic TEXT, image TEXT, last_edited TEXT, html TEXT, category TEXT, website TEXT); ";

    private static final String CREATE_RSVP = "CREATE TABLE IF NOT EXISTS " + TABLE_RSVP + "( id TEXT, title TEXT, url TEXT, app_id TEXT, timestamp TEXT); ";

    private static final String CREATE_TABLE_MEMBER_TOOLS = "CREATE TABLE IF NOT EXISTS " + TABLE_MEMBER_TOOLS + "( navigation_id TEXT, name TEXT, icon TEXT, type TEXT, url TEXT, count TEXT); ";
    private static final String CREATE_TABLE_SPANISH_MEMBER_TOOLS = "CREATE TABLE IF NOT EXISTS " + TABLE_SPANISH_MEMBER_TOOLS + "( navigation_id TEXT, name TEXT, icon TEXT, type TEXT, url TEXT, count TEXT); ";

    /**
     * notification_status is filled from the insert call's argument, not from the Notifications
     * object, and it is the column that checkUnreadNotificationCount and updateNotificationStatus
     * match on. oneSignalID is the key used for existence checks, status updates and deletes.
     */
    private static final String CREATE_NOTIFICATIONS = "CREATE TABLE IF NOT EXISTS " + TABLE_NOTIFICATIONS + "( push_id TEXT, title TEXT, app_id TEXT, push_message TEXT," +
            " topics TEXT, image TEXT, last_edited TEXT, news_url TEXT, oneSignalID TEXT, clicked TEXT, notification_status TEXT, timestamp TEXT); ";

    private static final String CREATE_TABLE_ENGLISH_SUBMENU_MEMBERTOOLS = "CREATE TABLE IF NOT EXISTS " + TABLE_ENGLISH_SUBMENU_MEMBERTOOLS +
            "(navigation_id TEXT,subtype TEXT, icon TEXT, submenu_id TEXT, name TEXT, url TEXT,  FOREIGN KEY (navigation_id) REFERENCES english_navigation(navigation_id));";
    private static final String CREATE_TABLE_SPANISH_SUBMENU_MEMBERTOOLS = "CREATE TABLE IF NOT EXISTS " + TABLE_SPANISH_SUBMENU_MEMBERTOOLS +
            "(navigation_id TEXT,subtype TEXT, icon TEXT, submenu_id TEXT, name TEXT, url TEXT,  FOREIGN KEY (navigation_id) REFERENCES spanish_navigation(navigation_id));";

    /**
     * category is written from the caller's argument, not from the item; deleteAllIndustryNews and
     * deleteAllIndustryEvents split rows by the category values '1' and '2'.
     */
    private static final String CREATE_TABLE_NEWS_AND_EVENTS = "CREATE TABLE IF NOT EXISTS " + TABLE_INDUSTRY_NEWS_EVENTS + "( id TEXT, title TEXT, news_table TEXT, description TEXT, time_cone TEXT," +
            " app_id TEXT, new_image TEXT, is_private TEXT, orders TEXT, type TEXT, added_by TEXT, last_edited TEXT, last_edited_by TEXT, published TEXT, category TEXT, industry_news_type TEXT); ";

    private static final String CREATE_MEMBER_DOCUMENTS = "CREATE TABLE IF NOT EXISTS " + TABLE_MEMBER_DOCUMENTS + "( id TEXT, title TEXT, app_id TEXT, website TEXT, image TEXT, full_description TEXT," +
            " short_description TEXT, category TEXT, orders TEXT, type TEXT, last_edited TEXT, last_edited_by TEXT, published TEXT, is_public TEXT, industry_news_type TEXT); ";

    /**
     * work_id is assigned by SQLite: inserts leave it out, and AUTOINCREMENT hands out a new value
     * that is never reused after a delete. start_time is declared DATETIME, which gives it NUMERIC
     * affinity in SQLite, so text that does not look like a number, such as 09:30, is still kept
     * as text.
     */
    private static final String CREATE_WORK_SCHEDULE = "CREATE TABLE IF NOT EXISTS " + TABLE_WORK_SCHEDULE + "( work_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            " user_id TEXT, date TEXT, start_time DATETIME, end_time TEXT, note TEXT,reminder TEXT,startReqCode TEXT,endReqCode TEXT); ";

    private static final String CREATE_TABLE_EVENTS = "CREATE TABLE IF NOT EXISTS " + TABLE_EVENTS + "( id TEXT, name TEXT, app_id TEXT, start_date TEXT, end_date TEXT," +
            " location TEXT, detail TEXT, is_private TEXT, is_rsvp TEXT, notification TEXT, category TEXT, created_by TEXT, edited_by TEXT); ";

    /**
     * Same fields as the login table minus activate, so every index after user_image is one lower
     * here; industry is position 5 in this table but 6 in login.
     */
    private static final String CREATE_TABLE_MEMBER_PROFILE = "CREATE TABLE IF NOT EXISTS " + TABLE_MEMBER_PROFILE + "( user_id TEXT, app_user_id TEXT, name TEXT, email TEXT, user_image TEXT, " +
            "industry TEXT, industry_1 TEXT, industry_2 TEXT, address TEXT, city TEXT, state TEXT, zip TEXT, cell TEXT, registeredToVote TEXT, employeeID TEXT, socialSecurityNumber TEXT, dateOfBirth TEXT); ";

    private static final String CREATE_TABLE_UNION_CARD = "CREATE TABLE IF NOT EXISTS " + TABLE_UNION_CARD + "( name TEXT, address TEXT, city TEXT, state TEXT, zip TEXT, cell TEXT, email TEXT, user_image TEXT, industry TEXT); ";

    private static final String CREATE_TABLE_BILL = "CREATE TABLE IF NOT EXISTS " + TABLE_BILL + "( id TEXT, image TEXT, title TEXT); ";

    private static final String CREATE_TABLE_WALK_THROUGH = "CREATE TABLE IF NOT EXISTS " + TABLE_WALK_THROUGH + "( id TEXT, title TEXT, image TEXT, body TEXT, walk_order TEXT); ";

    private static final String CREATE_TABLE_BILLS_AND_NEWS = "CREATE TABLE IF NOT EXISTS " + TABLE_BILLS_AND_NEWS + "( news_id TEXT, category TEXT," +
            "news_description TEXT, title TEXT, file TEXT, news_table TEXT,isPrivate TEXT, last_edited TEXT,created_date TEXT,type TEXT,type_id TEXT,html TEXT); ";

    /**
     * analytics_id is an INTEGER PRIMARY KEY and therefore the rowid. insertIntoAnalytics supplies
     * it explicitly, and SQLite picks a value only when the supplied one is null.
     */
    private static final String CREATE_TABLE_ANALYTICS = "CREATE TABLE IF NOT EXISTS " + TABLE_ANALYTICS + "( analytics_id INTEGER PRIMARY KEY AUTOINCREMENT, category_id TEXT, " +
            "time_stamp TEXT); ";

    /**
     * Only registers the name and version. SQLiteOpenHelper opens or creates the file lazily on
     * the first getWritableDatabase or getReadableDatabase call, and that is when the lifecycle
     * callbacks below run.
     */
    public DatabaseHelper(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs each CREATE in sequence. All of them use IF NOT EXISTS, so running this on a database
     * that already has the tables, as onOpen and onUpgrade do, leaves existing tables and their
     * rows as they are.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // creating required tables
        try {
            sqLiteDatabase.execSQL(CREATE_TABLE_LOGIN);
            sqLiteDatabase.execSQL(CREATE_TABLE_ENGLISH_NAVIGATION);
            sqLiteDatabase.execSQL(CREATE_TABLE_ENGLISH_SUBMENU_NAVIGATION);
            sqLiteDatabase.execSQL(CREATE_TABLE_SPANISH_NAVIGATION);
            sqLiteDatabase.execSQL(CREATE_TABLE_SPANISH_SUBMENU_NAVIGATION);
            sqLiteDatabase.execSQL(CREATE_TABLE_ENGLISH_INFO_NAVIGATION);
            sqLiteDatabase.execSQL(CREATE_TABLE_ENGLISH_INFO_SUBMENU_NAVIGATION);
            sqLiteDatabase.execSQL(CREATE_TABLE_SPANISH_INFO_NAVIGATION);
            sqLiteDatabase.execSQL(CREATE_TABLE_SPANISH_INFO_SUBMENU_NAVIGATION);
            sqLiteDatabase.execSQL(CREATE_TABLE_NEWS);
            sqLiteDatabase.execSQL(CREATE_TABLE_STAY_CONNECTED);
            sqLiteDatabase.execSQL(CREATE_TABLE_MEMBER_DISCOUNTS);
            sqLiteDatabase.execSQL(CREATE_TABLE_UNION_REPRESENTATIVE);
            sqLiteDatabase.execSQL(CREATE_RSVP);
            sqLiteDatabase.execSQL(CREATE_TABLE_MEMBER_TOOLS);
            sqLiteDatabase.execSQL(CREATE_TABLE_SPANISH_MEMBER_TOOLS);
            sqLiteDatabase.execSQL(CREATE_NOTIFICATIONS);
            sqLiteDatabase.execSQL(CREATE_TABLE_ENGLISH_SUBMENU_MEMBERTOOLS);
            sqLiteDatabase.execSQL(CREATE_TABLE_SPANISH_SUBMENU_MEMBERTOOLS);
            sqLiteDatabase.execSQL(CREATE_TABLE_NEWS_AND_EVENTS);
            sqLiteDatabase.execSQL(CREATE_MEMBER_DOCUMENTS);
            sqLiteDatabase.execSQL(CREATE_WORK_SCHEDULE);
            sqLiteDatabase.execSQL(CREATE_TABLE_EVENTS);
            sqLiteDatabase.execSQL(CREATE_TABLE_MEMBER_PROFILE);
            sqLiteDatabase.execSQL(CREATE_TABLE_UNION_CARD);
            sqLiteDatabase.execSQL(CREATE_TABLE_BILL);
            sqLiteDatabase.execSQL(CREATE_TABLE_WALK_THROUGH);
            sqLiteDatabase.execSQL(CREATE_TABLE_BILLS_AND_NEWS);
            sqLiteDatabase.execSQL(CREATE_TABLE_ANALYTICS);
        } catch (SQLException e) {
            // Printing is the only handling: an SQLException ends the sequence at the failing
            // statement, and onCreate still returns normally, so the tables after it stay missing
            // until the onOpen call to onCreate tries them again.
            e.printStackTrace();
        }
    }

    /**
     * Called by SQLiteOpenHelper when the file's stored version differs from the requested one.
     * Because the requested version is always DATABASE_VERSION, the guard is true for any such
     * call. The listed tables are dropped, losing their cached rows, and onCreate then rebuilds
     * them with the current column layouts.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        if (DATABASE_VERSION != oldVersion) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_LOGIN);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ENGLISH_NAVIGATION);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ENGLISH_SUBMENU_NAVIGATION);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_SPANISH_NAVIGATION);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_SPANISH_SUBMENU_NAVIGATION);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ENGLISH_INFO_NAVIGATION);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ENGLISH_INFO_SUBMENU_NAVIGATION);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_SPANISH_INFO_NAVIGATION);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_SPANISH_INFO_SUBMENU_NAVIGATION);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NEWS);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_STAY_CONNECTED);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MEMBER_DISCOUNTS);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_UNION_REPRESENTATIVE);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_RSVP);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATIONS);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MEMBER_TOOLS);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ENGLISH_SUBMENU_MEMBERTOOLS);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_INDUSTRY_NEWS_EVENTS);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MEMBER_DOCUMENTS);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_WORK_SCHEDULE);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_EVENTS);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_MEMBER_PROFILE);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_UNION_CARD);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_BILL);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_WALK_THROUGH);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_BILLS_AND_NEWS);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_ANALYTICS);
            // create table again
            onCreate(sqLiteDatabase);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onDowngrade(db, oldVersion, newVersion);
        onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Runs on every open, after any create or upgrade step. The IF NOT EXISTS statements in
     * onCreate then add any table missing from the file, for example one added to onCreate without
     * a version change.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        onCreate(db);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
    }

    // insert user table
    public void insertIntoLoginTable(User user) {
        // Writes one row per call with no uniqueness check, so storing the same user twice without
        // deleteAllUsers in between leaves two rows, and getAllUsers returns both.
        // SQLiteDatabase.insert reports a failure by returning -1 instead of throwing, and that
        // result is ignored here.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_id", user.getUser_id());
        values.put("app_user_id", user.getApp_user_id());
        values.put("name", user.getName());
        values.put("email", user.getEmail());
        values.put("user_image", user.getUser_image());
        values.put("activate", user.getActivate());

        values.put("industry", user.getIndustry());
        values.put("industry_1", user.getIndustry_1());
        values.put("industry_2", user.getIndustry_2());
        values.put("address", user.getAddress());
        values.put("city", user.getCity());
        values.put("state", user.getState());
        values.put("zip", user.getZip());
        values.put("cell", user.getCell());
        values.put("registeredToVote", user.getRegisteredToVote());
        values.put("employeeID", user.getEmployeeID());
        values.put("socialSecurityNumber", user.getSocialSecurityNumber());
        values.put("dateOfBirth", user.getDateOfBirth());

        sqLiteDatabase.insert(TABLE_LOGIN, null, values);
        sqLiteDatabase.close();
    }

    /**
     * Rebuilds every login row, mapping cursor positions 0 to 17 to the setters in
     * CREATE_TABLE_LOGIN order. An empty table gives an empty list, never null.
     */
    public List<User> getAllUsers() {
        List<User> userList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_LOGIN;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        // moveToFirst returns false on an empty result, which skips the do-while entirely; without
        // this check, the first getString would run with no current row.
        if (cursor.moveToFirst()) {
            do {
                User user = new User();

                user.setUser_id(cursor.getString(0));
                user.setApp_user_id(cursor.getString(1));
                user.setName(cursor.getString(2));
                user.setEmail(cursor.getString(3));
                user.setUser_image(cursor.getString(4));
                user.setActivate(cursor.getString(5));

                user.setIndustry(cursor.getString(6));
                user.setIndustry_1(cursor.getString(7));
                user.setIndustry_2(cursor.getString(8));
                user.setAddress(cursor.getString(9));
                user.setCity(cursor.getString(10));
                user.setState(cursor.getString(11));
                user.setZip(cursor.getString(12));
                user.setCell(cursor.getString(13));
                user.setRegisteredToVote(cursor.getString(14));
                user.setEmployeeID(cursor.getString(15));
                user.setSocialSecurityNumber(cursor.getString(16));
                user.setDateOfBirth(cursor.getString(17));

                userList.add(user);
            } while (cursor.moveToNext());
        }
        return userList;
    }

    /**
     * Clears every row with an unconditional delete. The table itself stays, so later inserts need
     * no create step.
     */
    public void deleteAllUsers() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_LOGIN);
        sqLiteDatabase.close();
    }

    // insert english navigation table
    public void insertIntoEnglishNavigation(List<Navigation> navigationList) {
        // Walks the list once. For each item, any subcategories are written first through
        // insertIntoSubMenuNavigation, and then the parent row is inserted. Both use the handle
        // obtained here, which is closed only after the loop. A null list throws
        // NullPointerException at the for-each.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        for (Navigation n : navigationList) {
            ContentValues values = new ContentValues();
            values.put("navigation_id", n.getNavigation_id());
            values.put("name", n.getName());
            values.put("icon", n.getIcon());
            values.put("type", n.getType());
            values.put("url", n.getUrl());
            values.put("count", n.getCount());
            // The null and size checks skip items that have no subcategories. Child rows take the
            // parent's navigation_id, which is the value getEnglishSubMenuNavigationAgainstId
            // later filters on.
            if (n.SubCategory != null && n.SubCategory.size() > 0) {
                insertIntoSubMenuNavigation(n.getNavigation_id(), n.SubCategory, TABLE_ENGLISH_SUBMENU_NAVIGATION);
            }
            sqLiteDatabase.insert(TABLE_ENGLISH_NAVIGATION, null, values);
        }
        sqLiteDatabase.close();
    }

    // insert spanish navigation table
    public void insertIntoSpanishNavigation(List<Navigation> navigationList) {
        // Same flow as the English inserter, writing into the Spanish parent and submenu tables.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        for (Navigation n : navigationList) {
            ContentValues values = new ContentValues();
            values.put("navigation_id", n.getNavigation_id());
            values.put("name", n.getName());
            values.put("icon", n.getIcon());
            values.put("type", n.getType());
            values.put("url", n.getUrl());
            values.put("count", n.getCount());
            if (n.SubCategory != null && n.SubCategory.size() > 0) {
                insertIntoSubMenuNavigation(n.getNavigation_id(), n.SubCategory, TABLE_SPANISH_SUBMENU_NAVIGATION);
            }
            sqLiteDatabase.insert(TABLE_SPANISH_NAVIGATION, null, values);
        }
        sqLiteDatabase.close();
    }

    /**
     * Inserts one child row per entry into whichever table name the caller passes, stamping each
     * row with the given navigation_id instead of any id the entry carries. It leaves the database
     * open, because its callers keep inserting through the same handle after it returns. An empty
     * list inserts nothing.
     */
    public void insertIntoSubMenuNavigation(String navigation_id, List<SubMenuNavigation> subMenuNavigationList, String table_name) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        for (SubMenuNavigation sn : subMenuNavigationList) {
            ContentValues values = new ContentValues();
            values.put("navigation_id", navigation_id);
            values.put("subtype", sn.getSubtype());
            values.put("icon", sn.getIcon());
            values.put("submenu_id", sn.getSubmenu_id());
            values.put("name", sn.getName());
            values.put("url", sn.getUrl());
            sqLiteDatabase.insert(table_name, null, values);
        }
    }

    // english navigation
    public List<Navigation> getAllEnglishNavigation() {
        // Returns all English parent rows mapped by position. Submenu rows are not attached here;
        // they come from the AgainstId readers.
        List<Navigation> navigationList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_ENGLISH_NAVIGATION;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Navigation navigation = new Navigation();
                navigation.setNavigation_id(cursor.getString(0));
                navigation.setName(cursor.getString(1));
                navigation.setIcon(cursor.getString(2));
                navigation.setType(cursor.getString(3));
                navigation.setUrl(cursor.getString(4));
                navigation.setCount(cursor.getString(5));
                navigationList.add(navigation);
            } while (cursor.moveToNext());
        }
        return navigationList;
    }

    /**
     * Clears only the parent table; child rows stay until deleteAllEnglishSubMenuNavigation runs.
     * Since inserts never replace rows, reinserting without clearing both tables duplicates the
     * children.
     */
    public void deleteAllEnglishNavigation() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_ENGLISH_NAVIGATION);
        sqLiteDatabase.close();
    }

    // english nav submenu
    public List<SubMenuNavigation> getAllEnglishSubMenuNavigation() {
        // Reads all English submenu rows regardless of parent, using the six positions shared by
        // every submenu table.
        List<SubMenuNavigation> subMenuNavigationsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_ENGLISH_SUBMENU_NAVIGATION;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                SubMenuNavigation subMenuNavigation = new SubMenuNavigation();
                subMenuNavigation.setNavigation_id(cursor.getString(0));
                subMenuNavigation.setSubtype(cursor.getString(1));
                subMenuNavigation.setIcon(cursor.getString(2));
                subMenuNavigation.setSubmenu_id(cursor.getString(3));
                subMenuNavigation.setName(cursor.getString(4));
                subMenuNavigation.setUrl(cursor.getString(5));
                subMenuNavigationsList.add(subMenuNavigation);
            } while (cursor.moveToNext());
        }
        return subMenuNavigationsList;
    }

    // english nav get against id
    public List<SubMenuNavigation> getEnglishSubMenuNavigationAgainstId(String navigation_id) {
        // The navigation_id is bound as a query argument, so an id containing quote characters
        // needs no escaping. A parent with no children yields an empty list.
        List<SubMenuNavigation> subMenuNavigationsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_ENGLISH_SUBMENU_NAVIGATION + " where navigation_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{navigation_id});
        if (cursor.moveToFirst()) {
            do {
                SubMenuNavigation subMenuNavigation = new SubMenuNavigation();
                subMenuNavigation.setNavigation_id(cursor.getString(0));
                subMenuNavigation.setSubtype(cursor.getString(1));
                subMenuNavigation.setIcon(cursor.getString(2));
                subMenuNavigation.setSubmenu_id(cursor.getString(3));
                subMenuNavigation.setName(cursor.getString(4));
                subMenuNavigation.setUrl(cursor.getString(5));
                subMenuNavigationsList.add(subMenuNavigation);
            } while (cursor.moveToNext());
        }
        return subMenuNavigationsList;
    }

    public void deleteAllEnglishSubMenuNavigation() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_ENGLISH_SUBMENU_NAVIGATION);
        sqLiteDatabase.close();
    }

    // spanish nav get
    public List<Navigation> getAllSpanishNavigation() {
        // Mirror of getAllEnglishNavigation over the Spanish parent table.
        List<Navigation> navigationList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_SPANISH_NAVIGATION;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Navigation navigation = new Navigation();
                navigation.setNavigation_id(cursor.getString(0));
                navigation.setName(cursor.getString(1));
                navigation.setIcon(cursor.getString(2));
                navigation.setType(cursor.getString(3));
                navigation.setUrl(cursor.getString(4));
                navigation.setCount(cursor.getString(5));
                navigationList.add(navigation);
            } while (cursor.moveToNext());
        }
        return navigationList;
    }

    public void deleteAllSpanishNavigation() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_SPANISH_NAVIGATION);
        sqLiteDatabase.close();
    }

    // spanish nav submenu
    public List<SubMenuNavigation> getSpanishSubMenuNavigationAgainstId(String navigation_id) {
        // Same bound lookup as the English version, run against the Spanish submenu table.
        List<SubMenuNavigation> subMenuNavigationsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_SPANISH_SUBMENU_NAVIGATION + " where navigation_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{navigation_id});
        if (cursor.moveToFirst()) {
            do {
                SubMenuNavigation subMenuNavigation = new SubMenuNavigation();
                subMenuNavigation.setNavigation_id(cursor.getString(0));
                subMenuNavigation.setSubtype(cursor.getString(1));
                subMenuNavigation.setIcon(cursor.getString(2));
                subMenuNavigation.setSubmenu_id(cursor.getString(3));
                subMenuNavigation.setName(cursor.getString(4));
                subMenuNavigation.setUrl(cursor.getString(5));
                subMenuNavigationsList.add(subMenuNavigation);
            } while (cursor.moveToNext());
        }
        return subMenuNavigationsList;
    }

    public List<SubMenuNavigation> getAllSpanishSubMenuNavigation() {
        List<SubMenuNavigation> subMenuNavigationsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_SPANISH_SUBMENU_NAVIGATION;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                SubMenuNavigation subMenuNavigation = new SubMenuNavigation();
                subMenuNavigation.setNavigation_id(cursor.getString(0));
                subMenuNavigation.setSubtype(cursor.getString(1));
                subMenuNavigation.setIcon(cursor.getString(2));
                subMenuNavigation.setSubmenu_id(cursor.getString(3));
                subMenuNavigation.setName(cursor.getString(4));
                subMenuNavigation.setUrl(cursor.getString(5));
                subMenuNavigationsList.add(subMenuNavigation);
            } while (cursor.moveToNext());
        }
        return subMenuNavigationsList;
    }

    public void deleteAllSpanishSubMenuNavigation() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_SPANISH_SUBMENU_NAVIGATION);
        sqLiteDatabase.close();
    }

    // news
    public void insertIntoNewsTable(List<News> newsList) {
        // Each News item becomes its own row with a fresh ContentValues. Nothing checks for an
        // existing news_id, so reinserting an item adds a second copy unless one of the deletes
        // below removed it first.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        for (News n : newsList) {
            ContentValues values = new ContentValues();

            values.put("news_id", n.getNews_id());
            values.put("category", n.getCategory());
            values.put("news_description", n.getNews_description());
            values.put("title", n.getTitle());

            values.put("file", n.getFile());
            values.put("news_table", n.getNews_table());
            values.put("isPrivate", n.getIsPrivate());
            values.put("last_edited", n.getLast_edited());
            values.put("created_date", n.getCreated_date());
            values.put("type", n.getType());
            values.put("type_id", n.getType_id());
            values.put("html", n.getHtml());

            sqLiteDatabase.insert(TABLE_NEWS, null, values);
        }
        sqLiteDatabase.close();
    }

    /**
     * Filters on the category column with a bound argument and rebuilds each match from the twelve
     * positions of CREATE_TABLE_NEWS.
     */
    public List<News> getNewsAgainstCategoryID(String category) {
        List<News> newsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_NEWS + " where category = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{category});
        if (cursor.moveToFirst()) {
            do {
                News news = new News();
                news.setNews_id(cursor.getString(0));
                news.setCategory(cursor.getString(1));
                news.setNews_description(cursor.getString(2));
                news.setTitle(cursor.getString(3));
                news.setFile(cursor.getString(4));
                news.setNews_table(cursor.getString(5));
                news.setIsPrivate(cursor.getString(6));
                news.setLast_edited(cursor.getString(7));
                news.setCreated_date(cursor.getString(8));
                news.setType(cursor.getString(9));
                news.setType_id(cursor.getString(10));
                news.setHtml(cursor.getString(11));
                newsList.add(news);
            } while (cursor.moveToNext());
        }
        return newsList;
    }

    /**
     * Same mapping as getNewsAgainstCategoryID, filtered on type_id instead.
     */
    public List<News> getNewsAgainstTypeID(String type_id) {
        List<News> newsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_NEWS + " where type_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{type_id});
        if (cursor.moveToFirst()) {
            do {
                News news = new News();
                news.setNews_id(cursor.getString(0));
                news.setCategory(cursor.getString(1));
                news.setNews_description(cursor.getString(2));
                news.setTitle(cursor.getString(3));
                news.setFile(cursor.getString(4));
                news.setNews_table(cursor.getString(5));
                news.setIsPrivate(cursor.getString(6));
                news.setLast_edited(cursor.getString(7));
                news.setCreated_date(cursor.getString(8));
                news.setType(cursor.getString(9));
                news.setType_id(cursor.getString(10));
                news.setHtml(cursor.getString(11));
                newsList.add(news);
            } while (cursor.moveToNext());
        }
        return newsList;
    }

    /**
     * Unfiltered read of the news table with the same twelve-position mapping.
     */
    public List<News> getAllNews() {
        List<News> newsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_NEWS;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                News news = new News();
                news.setNews_id(cursor.getString(0));
                news.setCategory(cursor.getString(1));
                news.setNews_description(cursor.getString(2));
                news.setTitle(cursor.getString(3));
                news.setFile(cursor.getString(4));
                news.setNews_table(cursor.getString(5));
                news.setIsPrivate(cursor.getString(6));
                news.setLast_edited(cursor.getString(7));
                news.setCreated_date(cursor.getString(8));
                news.setType(cursor.getString(9));
                news.setType_id(cursor.getString(10));
                news.setHtml(cursor.getString(11));
                newsList.add(news);
            } while (cursor.moveToNext());
        }
        return newsList;
    }

    /**
     * Builds a section list from news rows rather than from a submenu table. Each distinct type_id
     * within one category becomes one entry, whose submenu_id is that type_id, whose name is the
     * row's type text and whose navigation_id is the news_id of the first row carrying that
     * type_id. Only the first row seen for each type_id is kept, so rows with type_id 3, 3 and 5
     * give two entries, 3 then 5, in cursor order.
     */
    public List<SubMenuNavigation> getSectionedSubMenuNavigationAgainstId(String category) {
        List<SubMenuNavigation> subMenuNavigationsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_NEWS + " where category = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{category});
        // Tracks the type_ids already emitted. ArrayList.contains handles null, so rows with a
        // null type_id also collapse into a single entry.
        List<String> seenTypeIds = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                SubMenuNavigation subMenuNavigation = new SubMenuNavigation();
                subMenuNavigation.setNavigation_id(cursor.getString(0));
                subMenuNavigation.setSubtype("16"); // sectioned entries use subtype 16
                subMenuNavigation.setSubmenu_id(cursor.getString(10));
                subMenuNavigation.setName(cursor.getString(9));
                // A SubMenuNavigation is built for every row but kept only when its type_id is
                // new. Icon and url are never set on these entries.
                if (!seenTypeIds.contains(cursor.getString(10))) {
                    subMenuNavigationsList.add(subMenuNavigation);
                    seenTypeIds.add(cursor.getString(10));
                }

            } while (cursor.moveToNext());
        }
        return subMenuNavigationsList;
    }

    /**
     * Each single-value delete goes through execWithArgs, which binds the value and then closes
     * the database.
     */
    public void deleteNewsAgainstNewsID(String news_id) {
        execWithArgs("delete from " + TABLE_NEWS + " where news_id = ?", news_id);
    }

    public void deleteNewsAgainstCategoryID(String category) {

        execWithArgs("delete from " + TABLE_NEWS + " where category = ?", category);
    }

    public void deleteNewsAgainstTypeId(String type_id) {

        execWithArgs("delete from " + TABLE_NEWS + " where type_id = ?", type_id);
    }

    /**
     * deleteNews runs whatever statement it is given, so this unfiltered delete clears every news
     * row.
     */
    public void deleteAllNews() {

        deleteNews("delete from " + TABLE_NEWS);
    }

    /**
     * Deletes only the rows whose type_id is a non-empty string. Rows with a NULL type_id survive
     * as well, because a comparison with NULL is never true in SQL.
     */
    public void deleteAllSectionedNews() {

        deleteNews("delete from " + TABLE_NEWS + " where type_id != ''");
    }

    /**
     * Executes raw SQL text with no bind arguments and then closes the handle, so any value in the
     * text must already be written into it by the caller.
     */
    public void deleteNews(String query) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL(query);
        sqLiteDatabase.close();
    }

    /**
     * Shared path for bound writes: the varargs become the bind array, so a single String arrives
     * as a one-element array that fills one ? in the query. The number of arguments has to match
     * the number of placeholders.
     */
    private void execWithArgs(String query, Object... args) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL(query, args);
        sqLiteDatabase.close();
    }

    // stay connected
    public void insertIntoStayConnectedTable(List<StayConnected> stayConnectedList) {
        // Each link becomes one row with its own ContentValues, and the model's order value goes
        // into the orders column.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        for (StayConnected s : stayConnectedList) {
            ContentValues values = new ContentValues();
            values.put("id", s.getId());
            values.put("name", s.getName());
            values.put("link", s.getLink());
            values.put("last_edited", s.getLast_edited());
            values.put("last_edited_by", s.getLast_edited_by());
            values.put("orders", s.getOrder());

            sqLiteDatabase.insert(TABLE_STAY_CONNECTED, null, values);
        }
        sqLiteDatabase.close();
    }

    /**
     * Reads the six stay-connected columns by position. Rows come back unsorted; no ordering by
     * the orders column happens here.
     */
    public List<StayConnected> getAllStayConnectedData() {
        List<StayConnected> stayConnectedList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_STAY_CONNECTED;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                StayConnected stayConnected = new StayConnected();
                stayConnected.setId(cursor.getString(0));
                stayConnected.setName(cursor.getString(1));
                stayConnected.setLink(cursor.getString(2));
                stayConnected.setLast_edited(cursor.getString(3));
                stayConnected.setLast_edited_by(cursor.getString(4));
                stayConnected.setOrder(cursor.getString(5));
                stayConnectedList.add(stayConnected);
            } while (cursor.moveToNext());
        }
        return stayConnectedList;
    }

    /**
     * Removes every row with this id, so duplicates left by repeated inserts are cleared together.
     */
    public void deleteStayConnectedDataAgainstID(String id) {

        execWithArgs("delete from " + TABLE_STAY_CONNECTED + " where id = ?", id);
    }

    public void deleteAllStayConnectedData() {
        deleteStayConnected("delete from " + TABLE_STAY_CONNECTED);
    }

    /**
     * Same raw-statement runner as deleteNews: it executes the text it is given and closes the
     * handle.
     */
    public void deleteStayConnected(String query) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL(query);
        sqLiteDatabase.close();
    }

    // Member Discounts table

    public void insertIntoMemberDiscountsTable(List<MemberDiscount> memberDiscounts) {
        // Each discount becomes one row. The model's id goes to member_id and its short
        // description to description, and the readers reverse that mapping at positions 0 and 2.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        for (MemberDiscount m : memberDiscounts) {
            ContentValues values = new ContentValues();
            values.put("member_id", m.getId());
            values.put("title", m.getTitle());
            values.put("description", m.getShort_description());
            values.put("website", m.getWebsite());
            values.put("image", m.getImage());
            values.put("isLocked", m.getIsLocked());
            values.put("category", m.getCategory());
            values.put("type", m.getType());
            values.put("type_order", m.getType_order());
            values.put("timestamp", m.getTimestamp());

            sqLiteDatabase.insert(TABLE_MEMBER_DISCOUNTS, null, values);
        }
        sqLiteDatabase.close();
    }

    /**
     * Filters on category with a bound argument and rebuilds each discount from the ten positions
     * running from member_id to timestamp.
     */
    public List<MemberDiscount> getMemberDiscountAgainstCategory(String category) {
        List<MemberDiscount> memberDiscounts = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_MEMBER_DISCOUNTS + " where category = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{category});
        if (cursor.moveToFirst()) {
            do {
                MemberDiscount memberDiscount = new MemberDiscount();
                memberDiscount.setId(cursor.getString(0));
                memberDiscount.setTitle(cursor.getString(1));
                memberDiscount.setShort_description(cursor.getString(2));
                memberDiscount.setWebsite(cursor.getString(3));
                memberDiscount.setImage(cursor.getString(4));
                memberDiscount.setIsLocked(cursor.getString(5));
                memberDiscount.setCategory(cursor.getString(6));
                memberDiscount.setType(cursor.getString(7));
                memberDiscount.setType_order(cursor.getString(8));
                memberDiscount.setTimestamp(cursor.getString(9));
                memberDiscounts.add(memberDiscount);
            } while (cursor.moveToNext());
        }
        return memberDiscounts;
    }

    public List<MemberDiscount> getAllMemberDiscounts() {
        List<MemberDiscount> memberDiscounts = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_MEMBER_DISCOUNTS;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                MemberDiscount memberDiscount = new MemberDiscount();
                memberDiscount.setId(cursor.getString(0));
                memberDiscount.setTitle(cursor.getString(1));
                memberDiscount.setShort_description(cursor.getString(2));
                memberDiscount.setWebsite(cursor.getString(3));
                memberDiscount.setImage(cursor.getString(4));
                memberDiscount.setIsLocked(cursor.getString(5));
                memberDiscount.setCategory(cursor.getString(6));
                memberDiscount.setType(cursor.getString(7));
                memberDiscount.setType_order(cursor.getString(8));
                memberDiscount.setTimestamp(cursor.getString(9));
                memberDiscounts.add(memberDiscount);
            } while (cursor.moveToNext());
        }
        return memberDiscounts;
    }

    /**
     * Matches on member_id, the column that holds the discount's id.
     */
    public void deleteMemberDiscountAgainstID(String discountId) {

        execWithArgs("delete from " + TABLE_MEMBER_DISCOUNTS + " where member_id = ?", discountId);
    }

    public void deleteMemberDiscountAgainstCategoryID(String category) {

        execWithArgs("delete from " + TABLE_MEMBER_DISCOUNTS + " where category = ?", category);
    }

    public void deleteAllMemberDiscount() {
        deleteMemberDiscount("delete from " + TABLE_MEMBER_DISCOUNTS);
    }

    public void deleteMemberDiscount(String query) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL(query);
        sqLiteDatabase.close();
    }

    // union representative

    public void insertIntoUnionRepresentatives(List<UnionRept> representatives) {
        // A single ContentValues is reused across the loop. Every column is put again on each
        // pass, so no value from the previous representative carries into the next insert.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        for (UnionRept r : representatives) {
            values.put("contact_id", r.getContact_id());
            values.put("name", r.getName());
            values.put("designation", r.getDesignation());
            values.put("phone_no1", r.getPhone_no1());
            values.put("phone_no2", r.getPhone_no2());
            values.put("fax_no", r.getFax_no());
            values.put("email", r.getEmail());
            values.put("isPublic", r.getIsPublic());
            values.put("image", r.getImage());
            values.put("last_edited", r.getTimestamp());
            values.put("html", r.getHtml());
            values.put("category", r.getCategory());
            values.put("website", r.getWebsite());

            sqLiteDatabase.insert(TABLE_UNION_REPRESENTATIVE, null, values);
        }
        sqLiteDatabase.close();
    }

    /**
     * Filters on category over the thirteen representative columns; index 9 holds the value stored
     * from getTimestamp.
     */
    public List<UnionRept> getUnionRepresentativeAgainstCategory(String category) {
        List<UnionRept> representatives = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_UNION_REPRESENTATIVE + " where category = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{category});
        if (cursor.moveToFirst()) {
            do {
                UnionRept representative = new UnionRept();
                representative.setContact_id(cursor.getString(0));
                representative.setName(cursor.getString(1));
                representative.setDesignation(cursor.getString(2));
                representative.setPhone_no1(cursor.getString(3));
                representative.setPhone_no2(cursor.getString(4));
                representative.setFax_no(cursor.getString(5));
                representative.setEmail(cursor.getString(6));
                representative.setIsPublic(cursor.getString(7));
                representative.setImage(cursor.getString(8));
                representative.setTimestamp(cursor.getString(9));
                representative.setHtml(cursor.getString(10));
                representative.setCategory(cursor.getString(11));
                representative.setWebsite(cursor.getString(12));
                representatives.add(representative);
            } while (cursor.moveToNext());
        }
        return representatives;
    }

    public List<UnionRept> getAllUnionRepresentative() {
        List<UnionRept> representatives = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_UNION_REPRESENTATIVE;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                UnionRept representative = new UnionRept();
                representative.setContact_id(cursor.getString(0));
                representative.setName(cursor.getString(1));
                representative.setDesignation(cursor.getString(2));
                representative.setPhone_no1(cursor.getString(3));
                representative.setPhone_no2(cursor.getString(4));
                representative.setFax_no(cursor.getString(5));
                representative.setEmail(cursor.getString(6));
                representative.setIsPublic(cursor.getString(7));
                representative.setImage(cursor.getString(8));
                representative.setTimestamp(cursor.getString(9));
                representative.setHtml(cursor.getString(10));
                representative.setCategory(cursor.getString(11));
                representative.setWebsite(cursor.getString(12));
                representatives.add(representative);
            } while (cursor.moveToNext());
        }
        return representatives;
    }

    public void deleteUnionRepresentativeAgainstContactID(String contact_id) {

        execWithArgs("delete from " + TABLE_UNION_REPRESENTATIVE + " where contact_id = ?", contact_id);
    }

    public void deleteUnionRepresentativeAgainstCategoryID(String category) {

        execWithArgs("delete from " + TABLE_UNION_REPRESENTATIVE + " where category = ?", category);
    }

    /**
     * deleteNews only executes the statement it receives, so passing it the representatives delete
     * clears this table, not the news table.
     */
    public void deleteAllUnionRepresentative() {

        deleteNews("delete from " + TABLE_UNION_REPRESENTATIVE);
    }

    public void deleteUnionRepresentative(String query) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL(query);
        sqLiteDatabase.close();
    }

    // rsvp
    public void insertIntoRsvp(List<Rsvp> rsvps) {
        // Reuses one ContentValues across the loop; all five columns are put on each pass, so each
        // insert carries only the current item's values.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        for (Rsvp r : rsvps) {
            values.put("id", r.getId());
            values.put("title", r.getTitle());
            values.put("url", r.getUrl());
            values.put("app_id", r.getApp_id());
            values.put("timestamp", r.getTimeStamp());
            sqLiteDatabase.insert(TABLE_RSVP, null, values);
        }
        sqLiteDatabase.close();
    }

    /**
     * Reads id, title, url, app_id and timestamp by position, in CREATE_RSVP order.
     */
    public List<Rsvp> getAllRsvp() {
        List<Rsvp> rsvpList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_RSVP;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Rsvp rsvp = new Rsvp();
                rsvp.setId(cursor.getString(0));
                rsvp.setTitle(cursor.getString(1));
                rsvp.setUrl(cursor.getString(2));
                rsvp.setApp_id(cursor.getString(3));
                rsvp.setTimeStamp(cursor.getString(4));
                rsvpList.add(rsvp);
            } while (cursor.moveToNext());
        }
        return rsvpList;
    }

    public void deleteAllRsvp() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_RSVP);
        sqLiteDatabase.close();
    }


    // notifications
    public void insertIntoNotifications(List<Notifications> notifications, String notification_status) {
        // Stores every notification in the list with the same caller-supplied notification_status,
        // ignoring any status the objects hold. The shared ContentValues is fully rewritten on
        // each pass, so rows never mix fields from different notifications.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        for (Notifications n : notifications) {
            values.put("push_id", n.getId());
            values.put("title", n.getTitle());
            values.put("app_id", n.getApp_id());
            values.put("push_message", n.getPushMessage());
            values.put("topics", n.getTopics());
            values.put("image", n.getImage());
            values.put("last_edited", n.getLast_edited());
            values.put("news_url", n.getNews_url());
            values.put("oneSignalID", n.getOneSignalID());
            values.put("clicked", n.getClicked());
            values.put("notification_status", notification_status);
            values.put("timestamp", n.getTimeStamp());
            sqLiteDatabase.insert(TABLE_NOTIFICATIONS, null, values);
        }
        sqLiteDatabase.close();
    }

    /**
     * Single-item form of the list insert above, with the same column mapping and the same status
     * override.
     */
    public void insertIntoNotifications(Notifications n, String notification_status) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("push_id", n.getId());
        values.put("title", n.getTitle());
        values.put("app_id", n.getApp_id());
        values.put("push_message", n.getPushMessage());
        values.put("topics", n.getTopics());
        values.put("image", n.getImage());
        values.put("last_edited", n.getLast_edited());
        values.put("news_url", n.getNews_url());
        values.put("oneSignalID", n.getOneSignalID());
        values.put("clicked", n.getClicked());
        values.put("notification_status", notification_status);
        values.put("timestamp", n.getTimeStamp());
        sqLiteDatabase.insert(TABLE_NOTIFICATIONS, null, values);

        sqLiteDatabase.close();
    }

    /**
     * Reads positions 0 to 11 in CREATE_NOTIFICATIONS order; the status at position 10 is whatever
     * value was passed to the insert.
     */
    public List<Notifications> getAllNotifications() {
        List<Notifications> notificationList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_NOTIFICATIONS;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Notifications notifications = new Notifications();
                notifications.setId(cursor.getString(0));
                notifications.setTitle(cursor.getString(1));
                notifications.setApp_id(cursor.getString(2));
                notifications.setPushMessage(cursor.getString(3));
                notifications.setTopics(cursor.getString(4));
                notifications.setImage(cursor.getString(5));
                notifications.setLast_edited(cursor.getString(6));
                notifications.setNews_url(cursor.getString(7));
                notifications.setOneSignalID(cursor.getString(8));
                notifications.setClicked(cursor.getString(9));
                notifications.setNotificationStatus(cursor.getString(10));
                notifications.setTimeStamp(cursor.getString(11));
                notificationList.add(notifications);
            } while (cursor.moveToNext());
        }
        return notificationList;
    }

    public void deleteAllNotifications() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_NOTIFICATIONS);
        sqLiteDatabase.close();
    }

    /**
     * Deletes every row sharing this oneSignalID, so repeated inserts of one notification are
     * removed together.
     */
    public void deleteNotificationsAgainstOneSignalID(String oneSignalID) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_NOTIFICATIONS + " where oneSignalID = ?", new Object[]{oneSignalID});
        sqLiteDatabase.close();
    }

    /**
     * Counts the rows whose status equals the argument in an exact string comparison. The cursor
     * is closed before returning, so only the count survives.
     */
    public int checkUnreadNotificationCount(String unread) {
        String selectQuery = "SELECT  * FROM " + TABLE_NOTIFICATIONS + " where notification_status = ?";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{unread});
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Returns a row count, not a boolean. Zero means the notification is absent, and since
     * oneSignalID is not unique, a value above 1 means it was stored more than once.
     */
    public int checkIfOneSignalExist(String oneSignalID) {
        String selectQuery = "SELECT  * FROM " + TABLE_NOTIFICATIONS + " where oneSignalID = ?";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{oneSignalID});
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    /**
     * Rewrites the status of every row with this oneSignalID in one statement. When nothing
     * matches, no row changes and no error is raised.
     */
    public void updateNotificationStatus(String oneSignalID, String notification_status) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("Update " + TABLE_NOTIFICATIONS + " set notification_status = ? where oneSignalID = ?",
                new Object[]{notification_status, oneSignalID});
        sqLiteDatabase.close();
    }

    // english member tools
    public void insertIntoEnglishMemberToolsTable(List<Navigation> navigationList) {
        // English member tools follow the navigation pattern: subcategories go to the English
        // member-tool submenu table through insertIntoSubMenuMemberToolsTable, then the parent row
        // is inserted, all through one handle that is closed after the loop.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        for (Navigation n : navigationList) {
            ContentValues values = new ContentValues();
            values.put("navigation_id", n.getNavigation_id());
            values.put("name", n.getName());
            values.put("icon", n.getIcon());
            values.put("type", n.getType());
            values.put("url", n.getUrl());
            values.put("count", n.getCount());
            if (n.SubCategory != null && n.SubCategory.size() > 0) {
                insertIntoSubMenuMemberToolsTable(n.getNavigation_id(), n.SubCategory, TABLE_ENGLISH_SUBMENU_MEMBERTOOLS);
            }
            sqLiteDatabase.insert(TABLE_MEMBER_TOOLS, null, values);
        }
        sqLiteDatabase.close();
    }

    // spanish member tools
    public void insertIntoSpanishMemberToolsTable(List<Navigation> navigationList) {
        // Spanish counterpart, writing into the Spanish member-tool parent and submenu tables.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        for (Navigation n : navigationList) {
            ContentValues values = new ContentValues();
            values.put("navigation_id", n.getNavigation_id());
            values.put("name", n.getName());
            values.put("icon", n.getIcon());
            values.put("type", n.getType());
            values.put("url", n.getUrl());
            values.put("count", n.getCount());
            if (n.SubCategory != null && n.SubCategory.size() > 0) {
                insertIntoSubMenuMemberToolsTable(n.getNavigation_id(), n.SubCategory, TABLE_SPANISH_SUBMENU_MEMBERTOOLS);
            }
            sqLiteDatabase.insert(TABLE_SPANISH_MEMBER_TOOLS, null, values);
        }
        sqLiteDatabase.close();
    }

    // sub menu navigations
    public void insertIntoSubMenuMemberToolsTable(String navigation_id, List<SubMenuNavigation> subMenuNavigationList, String table_name) {
        // Same child-row writer as insertIntoSubMenuNavigation; it leaves the handle open for the
        // inserter that called it.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        for (SubMenuNavigation sn : subMenuNavigationList) {
            ContentValues values = new ContentValues();
            values.put("navigation_id", navigation_id);
            values.put("subtype", sn.getSubtype());
            values.put("icon", sn.getIcon());
            values.put("submenu_id", sn.getSubmenu_id());
            values.put("name", sn.getName());
            values.put("url", sn.getUrl());
            sqLiteDatabase.insert(table_name, null, values);
        }
    }

    /**
     * Chooses the table on every call from Utility.getLang(). Exactly "en" reads the English
     * member tools and any other value reads the Spanish ones, so the result follows the language
     * in effect at call time.
     */
    public List<Navigation> getAllMemberTools() {
        List<Navigation> navigationList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + (Utility.getLang().equals("en") ? TABLE_MEMBER_TOOLS : TABLE_SPANISH_MEMBER_TOOLS);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Navigation navigation = new Navigation();
                navigation.setNavigation_id(cursor.getString(0));
                navigation.setName(cursor.getString(1));
                navigation.setIcon(cursor.getString(2));
                navigation.setType(cursor.getString(3));
                navigation.setUrl(cursor.getString(4));
                navigation.setCount(cursor.getString(5));
                navigationList.add(navigation);
            } while (cursor.moveToNext());
        }
        return navigationList;
    }

    /**
     * Applies the same language choice to the submenu tables, then filters on the bound
     * navigation_id.
     */
    public List<SubMenuNavigation> getSubMenuMemberToolsAgainstId(String navigation_id) {
        List<SubMenuNavigation> subMenuNavigationsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + (Utility.getLang().equals("en") ? TABLE_ENGLISH_SUBMENU_MEMBERTOOLS : TABLE_SPANISH_SUBMENU_MEMBERTOOLS) + " where navigation_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{navigation_id});
        if (cursor.moveToFirst()) {
            do {
                SubMenuNavigation subMenuNavigation = new SubMenuNavigation();
                subMenuNavigation.setNavigation_id(cursor.getString(0));
                subMenuNavigation.setSubtype(cursor.getString(1));
                subMenuNavigation.setIcon(cursor.getString(2));
                subMenuNavigation.setSubmenu_id(cursor.getString(3));
                subMenuNavigation.setName(cursor.getString(4));
                subMenuNavigation.setUrl(cursor.getString(5));
                subMenuNavigationsList.add(subMenuNavigation);
            } while (cursor.moveToNext());
        }
        return subMenuNavigationsList;
    }

    /**
     * Each language and each level has its own clear method; clearing a parent table leaves its
     * submenu rows in place.
     */
    public void deleteAllEnglishMemberTools() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_MEMBER_TOOLS);
        sqLiteDatabase.close();
    }

    public void deleteAllEnglishSubMenuMemberTools() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_ENGLISH_SUBMENU_MEMBERTOOLS);
        sqLiteDatabase.close();
    }

    public void deleteAllSpanishMemberTools() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_SPANISH_MEMBER_TOOLS);
        sqLiteDatabase.close();
    }

    public void deleteAllSpanishSubMenuMemberTools() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_SPANISH_SUBMENU_MEMBERTOOLS);
        sqLiteDatabase.close();
    }

    // industry news
    public void insertIntoNewsAndEventsTable(String category, List<IndustryNewsAndEvents> industryNewsAndEventsList) {
        // The category argument is written into every row in place of any field from the items, so
        // one call stores a whole batch under a single category. The reused ContentValues is fully
        // rewritten on each pass.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        for (IndustryNewsAndEvents i : industryNewsAndEventsList) {
            values.put("id", i.getId());
            values.put("title", i.getTitle());
            values.put("news_table", i.getNews_table());
            values.put("description", i.getNews_description());
            values.put("time_cone", i.getTime_cone());
            values.put("app_id", i.getApp_id());
            values.put("new_image", i.getNew_image());
            values.put("is_private", i.getIs_private());
            values.put("orders", i.getOrders());
            values.put("type", i.getType());
            values.put("added_by", i.getAdded_by());
            values.put("last_edited", i.getLast_edited());
            values.put("last_edited_by", i.getLast_edited_by());
            values.put("published", i.getPublished());
            values.put("category", category);
            values.put("industry_news_type", i.getIndustry_news_type());

            sqLiteDatabase.insert(TABLE_INDUSTRY_NEWS_EVENTS, null, values);
        }
        sqLiteDatabase.close();
    }

    /**
     * Selects the rows of one category. Position 14 holds category, which equals the argument for
     * every returned row, and the loop does not copy it; industry_news_type is read from position
     * 15.
     */
    public List<IndustryNewsAndEvents> getIndustryNewsOrEventsAgainstType(String category) {
        List<IndustryNewsAndEvents> industryNewsAndEventsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_INDUSTRY_NEWS_EVENTS + " where category = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{category});
        if (cursor.moveToFirst()) {
            do {
                IndustryNewsAndEvents news = new IndustryNewsAndEvents();
                news.setId(cursor.getString(0));
                news.setTitle(cursor.getString(1));
                news.setNews_table(cursor.getString(2));
                news.setNews_description(cursor.getString(3));
                news.setTime_cone(cursor.getString(4));
                news.setApp_id(cursor.getString(5));
                news.setNew_image(cursor.getString(6));
                news.setIs_private(cursor.getString(7));
                news.setOrders(cursor.getString(8));
                news.setType(cursor.getString(9));
                news.setAdded_by(cursor.getString(10));
                news.setLast_edited(cursor.getString(11));
                news.setLast_edited_by(cursor.getString(12));
                news.setPublished(cursor.getString(13));
                news.setIndustry_news_type(cursor.getString(15));
                industryNewsAndEventsList.add(news);
            } while (cursor.moveToNext());
        }
        return industryNewsAndEventsList;
    }

    /**
     * Bound delete of every industry row carrying this id, whichever category it was stored under.
     */
    public void deleteIndustryNewsAgainstID(String id) {

        execWithArgs("delete from " + TABLE_INDUSTRY_NEWS_EVENTS + " where id = ?", id);
    }

    public void deleteIndustryNewsAgainstCategory(String category) {

        execWithArgs("delete from " + TABLE_INDUSTRY_NEWS_EVENTS + " where category = ?", category);
    }

    /**
     * Clears only the rows stored under category '1', leaving category '2' rows for
     * deleteAllIndustryEvents. Any exception is printed and swallowed, so the caller carries on.
     */
    public void deleteAllIndustryNews() {
        try {
            deleteIndustryNews("delete from " + TABLE_INDUSTRY_NEWS_EVENTS + " where category = '1'");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart that clears the category '2' rows, with the same catch-and-print handling.
     */
    public void deleteAllIndustryEvents() {
        try {
            deleteIndustryNews("delete from " + TABLE_INDUSTRY_NEWS_EVENTS + " where category = '2'");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Raw-statement runner. Its exceptions reach the try blocks in the two callers above.
     */
    public void deleteIndustryNews(String query) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL(query);
        sqLiteDatabase.close();
    }

    // member documents
    public void insertIntoMemberDocumentsTable(List<MemberDocuments> memberDocuments) {
        // Reuses one ContentValues, fully rewritten for each document; unlike the industry news
        // insert, category comes from each item.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        for (MemberDocuments m : memberDocuments) {
            values.put("id", m.getId());
            values.put("title", m.getTitle());
            values.put("app_id", m.getApp_id());
            values.put("website", m.getWebsite());
            values.put("image", m.getImage());
            values.put("full_description", m.getFull_description());
            values.put("short_description", m.getShort_description());
            values.put("category", m.getCategory());
            values.put("orders", m.getOrders());
            values.put("type", m.getType());
            values.put("last_edited", m.getLast_edited());
            values.put("last_edited_by", m.getLast_edited_by());
            values.put("published", m.getPublished());
            values.put("is_public", m.getIs_public());
            values.put("industry_news_type", m.getIndustry_news_type());

            sqLiteDatabase.insert(TABLE_MEMBER_DOCUMENTS, null, values);
        }
        sqLiteDatabase.close();
    }

    /**
     * Filters on category over the fifteen document columns, positions 0 to 14 in
     * CREATE_MEMBER_DOCUMENTS order.
     */
    public List<MemberDocuments> getMemberDocumentsAgainstCategory(String category) {
        List<MemberDocuments> memberDocumentsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_MEMBER_DOCUMENTS + " where category = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{category});
        if (cursor.moveToFirst()) {
            do {
                MemberDocuments memberDocuments = new MemberDocuments();
                memberDocuments.setId(cursor.getString(0));
                memberDocuments.setTitle(cursor.getString(1));
                memberDocuments.setApp_id(cursor.getString(2));
                memberDocuments.setWebsite(cursor.getString(3));
                memberDocuments.setImage(cursor.getString(4));
                memberDocuments.setFull_description(cursor.getString(5));
                memberDocuments.setShort_description(cursor.getString(6));
                memberDocuments.setCategory(cursor.getString(7));
                memberDocuments.setOrders(cursor.getString(8));
                memberDocuments.setType(cursor.getString(9));
                memberDocuments.setLast_edited(cursor.getString(10));
                memberDocuments.setLast_edited_by(cursor.getString(11));
                memberDocuments.setPublished(cursor.getString(12));
                memberDocuments.setIs_public(cursor.getString(13));
                memberDocuments.setIndustry_news_type(cursor.getString(14));
                memberDocumentsList.add(memberDocuments);
            } while (cursor.moveToNext());
        }
        return memberDocumentsList;
    }

    public List<MemberDocuments> getAllMemberDocuments() {
        List<MemberDocuments> memberDocumentsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_MEMBER_DOCUMENTS;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                MemberDocuments memberDocuments = new MemberDocuments();
                memberDocuments.setId(cursor.getString(0));
                memberDocuments.setTitle(cursor.getString(1));
                memberDocuments.setApp_id(cursor.getString(2));
                memberDocuments.setWebsite(cursor.getString(3));
                memberDocuments.setImage(cursor.getString(4));
                memberDocuments.setFull_description(cursor.getString(5));
                memberDocuments.setShort_description(cursor.getString(6));
                memberDocuments.setCategory(cursor.getString(7));
                memberDocuments.setOrders(cursor.getString(8));
                memberDocuments.setType(cursor.getString(9));
                memberDocuments.setLast_edited(cursor.getString(10));
                memberDocuments.setLast_edited_by(cursor.getString(11));
                memberDocuments.setPublished(cursor.getString(12));
                memberDocuments.setIs_public(cursor.getString(13));
                memberDocuments.setIndustry_news_type(cursor.getString(14));
                memberDocumentsList.add(memberDocuments);
            } while (cursor.moveToNext());
        }
        return memberDocumentsList;
    }

    /**
     * The handle is closed after the try block, so it is released whether or not the delete
     * throws; the exception is only printed.
     */
    public void deleteMemberDocumentsAgainstID(String id) {

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {
            sqLiteDatabase.execSQL("delete from " + TABLE_MEMBER_DOCUMENTS + " where id = ?", new Object[]{id});
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
    }

    /**
     * Same catch-then-close pattern, matching every document in the bound category.
     */
    public void deleteMemberDocumentsAgainstCategoryID(String category) {

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {
            sqLiteDatabase.execSQL("delete from " + TABLE_MEMBER_DOCUMENTS + " where category = ?", new Object[]{category});
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
    }

    public void deleteAllMemberDocuments() {

        deleteIndustryNewsMemberDocuments("delete from " + TABLE_MEMBER_DOCUMENTS);
    }

    /**
     * Runs raw text under the same catch-then-close pattern, so a failing statement is printed and
     * the handle is still closed.
     */
    public void deleteIndustryNewsMemberDocuments(String query) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {
            sqLiteDatabase.execSQL(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sqLiteDatabase.close();
    }

    // for work schedule
    public void insertIntoWorkScheduleTable(WorkSchedule workSchedule) {
        // Leaves work_id out so SQLite assigns the next key. The row id that insert returns is
        // neither kept nor passed back.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_id", workSchedule.getUser_id());
        values.put("date", workSchedule.getDate());
        values.put("start_time", workSchedule.getStart_time());
        values.put("end_time", workSchedule.getEnd_time());
        values.put("note", workSchedule.getNote());
        values.put("reminder", workSchedule.getReminder());
        values.put("startReqCode", workSchedule.getStartReqCode());
        values.put("endReqCode", workSchedule.getEndReqCode());
        sqLiteDatabase.insert(TABLE_WORK_SCHEDULE, null, values);
        sqLiteDatabase.close();

    }

    public WorkSchedule getWorkSchedule() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        String selectQuery = "SELECT * FROM " + TABLE_WORK_SCHEDULE;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        WorkSchedule workSchedule = new WorkSchedule();
        while (cursor.moveToNext()) {

            workSchedule.setUser_id(cursor.getString(1));
            workSchedule.setDate(cursor.getString(2));
            workSchedule.setStart_time(cursor.getString(3));
            workSchedule.setEnd_time(cursor.getString(4));
            workSchedule.setNote(cursor.getString(5));
            workSchedule.setReminder(cursor.getString(6));
            workSchedule.setStartReqCode(cursor.getString(7));
            workSchedule.setEndReqCode(cursor.getString(8));

        }
        return workSchedule;
    }

    /**
     * Sorts by date, then by start_time, both ascending, since date defaults to ascending. Values
     * are compared as stored, so text sorts character by character: 10:00 comes before 9:30
     * because 1 sorts before 9, and only zero-padded forms such as 09:30 sort in time order.
     */
    public List<WorkSchedule> getAllWorkSchedule() {
        List<WorkSchedule> workScheduleList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_WORK_SCHEDULE + " ORDER BY date, start_time ASC";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                WorkSchedule workSchedule = new WorkSchedule();
                workSchedule.setWork_id(cursor.getString(0));
                workSchedule.setUser_id(cursor.getString(1));
                workSchedule.setDate(cursor.getString(2));
                workSchedule.setStart_time(cursor.getString(3));
                workSchedule.setEnd_time(cursor.getString(4));
                workSchedule.setNote(cursor.getString(5));
                workSchedule.setReminder(cursor.getString(6));
                workSchedule.setStartReqCode(cursor.getString(7));
                workSchedule.setEndReqCode(cursor.getString(8));
                workScheduleList.add(workSchedule);
            } while (cursor.moveToNext());
        }
        return workScheduleList;

    }

    /**
     * work_id is bound as a string. The key's integer affinity makes a numeric string such as 7
     * match the stored integer 7. The key is unique, so the list holds zero or one entry.
     */
    public List<WorkSchedule> getWorkScheduleAgainstWorkId(String work_id) {
        List<WorkSchedule> workScheduleList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_WORK_SCHEDULE + " where work_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{work_id});

        if (cursor.moveToFirst()) {
            do {
                WorkSchedule workSchedule = new WorkSchedule();
                workSchedule.setWork_id(cursor.getString(0));
                workSchedule.setUser_id(cursor.getString(1));
                workSchedule.setDate(cursor.getString(2));
                workSchedule.setStart_time(cursor.getString(3));
                workSchedule.setEnd_time(cursor.getString(4));
                workSchedule.setNote(cursor.getString(5));
                workSchedule.setReminder(cursor.getString(6));
                workSchedule.setStartReqCode(cursor.getString(7));
                workSchedule.setEndReqCode(cursor.getString(8));
                workScheduleList.add(workSchedule);
            } while (cursor.moveToNext());
        }
        return workScheduleList;

    }

    /**
     * Same key binding as the lookup; deleting an id that does not exist changes nothing.
     */
    public void deleteWorkSchedule(String work_id) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_WORK_SCHEDULE + " where work_id = ?", new Object[]{work_id});
        sqLiteDatabase.close();

    }

    /**
     * Rewrites six columns of one row, while startReqCode and endReqCode keep their stored values.
     * Each field passes through String.valueOf, so a null field is stored as the four-letter text
     * null rather than as SQL NULL.
     */
    public void updateWorkSchedule(String work_id, WorkSchedule workSchedule) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // values are bound, so quotes in user text (e.g. the note) cannot break the statement
        sqLiteDatabase.execSQL("Update " + TABLE_WORK_SCHEDULE + " set user_id = ?, date = ?, start_time = ?, "
                + "end_time = ?, note = ?, reminder = ? where work_id = ?;",
                new Object[]{String.valueOf(workSchedule.getUser_id()), String.valueOf(workSchedule.getDate()),
                        String.valueOf(workSchedule.getStart_time()), String.valueOf(workSchedule.getEnd_time()),
                        String.valueOf(workSchedule.getNote()), String.valueOf(workSchedule.getReminder()), work_id});
        sqLiteDatabase.close();
    }

    // events
    public void insertIntoEvents(List<Events> eventsList) {
        // Reuses one ContentValues, fully rewritten for each event, with thirteen columns in
        // CREATE_TABLE_EVENTS order.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        for (Events e : eventsList) {
            values.put("id", e.getId());
            values.put("name", e.getName());
            values.put("app_id", e.getApp_id());
            values.put("start_date", e.getStart_date());
            values.put("end_date", e.getEnd_date());
            values.put("location", e.getLocation());
            values.put("detail", e.getDetail());
            values.put("is_private", e.getIs_private());
            values.put("is_rsvp", e.getIs_rsvp());
            values.put("notification", e.getNotification());
            values.put("category", e.getCategory());
            values.put("created_by", e.getCreated_by());
            values.put("edited_by", e.getEdited_by());

            sqLiteDatabase.insert(TABLE_EVENTS, null, values);
        }
        sqLiteDatabase.close();
    }

    /**
     * Reads the thirteen event columns by position into new Events objects.
     */
    public List<Events> getAllEvents() {
        List<Events> eventsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_EVENTS;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Events events = new Events();
                events.setId(cursor.getString(0));
                events.setName(cursor.getString(1));
                events.setApp_id(cursor.getString(2));
                events.setStart_date(cursor.getString(3));
                events.setEnd_date(cursor.getString(4));
                events.setLocation(cursor.getString(5));
                events.setDetail(cursor.getString(6));
                events.setIs_private(cursor.getString(7));
                events.setIs_rsvp(cursor.getString(8));
                events.setNotification(cursor.getString(9));
                events.setCategory(cursor.getString(10));
                events.setCreated_by(cursor.getString(11));
                events.setEdited_by(cursor.getString(12));
                eventsList.add(events);
            } while (cursor.moveToNext());
        }
        return eventsList;
    }

    public void deleteAllEvents() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_EVENTS);
        sqLiteDatabase.close();
    }

    // member profile
    public void insertIntoMemberProfileTable(MemberProfile memberProfile) {
        // Stores one profile row per call with no uniqueness check; getAllMemberProfile returns
        // every stored row.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_id", memberProfile.getUser_id());
        values.put("app_user_id", memberProfile.getApp_user_id());
        values.put("name", memberProfile.getName());
        values.put("email", memberProfile.getEmail());
        values.put("user_image", memberProfile.getUser_image());
        values.put("industry", memberProfile.getIndustry());
        values.put("industry_1", memberProfile.getIndustry_1());
        values.put("industry_2", memberProfile.getIndustry_2());
        values.put("address", memberProfile.getAddress());
        values.put("city", memberProfile.getCity());
        values.put("state", memberProfile.getState());
        values.put("zip", memberProfile.getZip());
        values.put("cell", memberProfile.getCell());
        values.put("registeredToVote", memberProfile.getRegisteredToVote());
        values.put("employeeID", memberProfile.getEmployeeID());
        values.put("socialSecurityNumber", memberProfile.getSocialSecurityNumber());
        values.put("dateOfBirth", memberProfile.getDateOfBirth());

        sqLiteDatabase.insert(TABLE_MEMBER_PROFILE, null, values);
        sqLiteDatabase.close();
    }

    /**
     * Positions are one lower than in getAllUsers because this table has no activate column:
     * industry is read from 5 and dateOfBirth from 16.
     */
    public List<MemberProfile> getAllMemberProfile() {
        List<MemberProfile> memberProfileList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_MEMBER_PROFILE;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                MemberProfile memberProfile = new MemberProfile();
                memberProfile.setUser_id(cursor.getString(0));
                memberProfile.setApp_user_id(cursor.getString(1));
                memberProfile.setName(cursor.getString(2));
                memberProfile.setEmail(cursor.getString(3));
                memberProfile.setUser_image(cursor.getString(4));
                memberProfile.setIndustry(cursor.getString(5));
                memberProfile.setIndustry_1(cursor.getString(6));
                memberProfile.setIndustry_2(cursor.getString(7));
                memberProfile.setAddress(cursor.getString(8));
                memberProfile.setCity(cursor.getString(9));
                memberProfile.setState(cursor.getString(10));
                memberProfile.setZip(cursor.getString(11));
                memberProfile.setCell(cursor.getString(12));
                memberProfile.setRegisteredToVote(cursor.getString(13));
                memberProfile.setEmployeeID(cursor.getString(14));
                memberProfile.setSocialSecurityNumber(cursor.getString(15));
                memberProfile.setDateOfBirth(cursor.getString(16));

                memberProfileList.add(memberProfile);
            } while (cursor.moveToNext());
        }
        return memberProfileList;
    }

    public void deleteAllMemberProfile() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_MEMBER_PROFILE);
        sqLiteDatabase.close();
    }

    // member union card
    public void insertIntoUnionCardTable(UnionCard unionCard) {
        // Union card rows carry no id, so the only way to remove them is deleteAllUnionCard.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", unionCard.getName());
        values.put("address", unionCard.getAddress());
        values.put("city", unionCard.getCity());
        values.put("state", unionCard.getState());
        values.put("zip", unionCard.getZip());
        values.put("cell", unionCard.getCell());
        values.put("email", unionCard.getEmail());
        values.put("user_image", unionCard.getUser_image());
        values.put("industry", unionCard.getIndustry());
        sqLiteDatabase.insert(TABLE_UNION_CARD, null, values);
        sqLiteDatabase.close();
    }

    /**
     * Reads the nine union card columns by position, from name at 0 to industry at 8.
     */
    public List<UnionCard> getAllUnionCardData() {
        List<UnionCard> unionCardList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_UNION_CARD;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                UnionCard unionCard = new UnionCard();
                unionCard.setName(cursor.getString(0));
                unionCard.setAddress(cursor.getString(1));
                unionCard.setCity(cursor.getString(2));
                unionCard.setState(cursor.getString(3));
                unionCard.setZip(cursor.getString(4));
                unionCard.setCell(cursor.getString(5));
                unionCard.setEmail(cursor.getString(6));
                unionCard.setUser_image(cursor.getString(7));
                unionCard.setIndustry(cursor.getString(8));
                unionCardList.add(unionCard);
            } while (cursor.moveToNext());
        }
        return unionCardList;
    }

    public void deleteAllUnionCard() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_UNION_CARD);
        sqLiteDatabase.close();
    }

    // bill

    public void insertIntoBillTable(List<Bill> bills) {
        // Reuses one ContentValues, rewritten for each bill with its id, image and title.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        for (Bill b : bills) {
            values.put("id", b.getId());
            values.put("image", b.getImage());
            values.put("title", b.getTitle());

            sqLiteDatabase.insert(TABLE_BILL, null, values);
        }
        sqLiteDatabase.close();
    }

    /**
     * Returns every bill row mapped from positions 0 to 2.
     */
    public List<Bill> getBill() {
        List<Bill> bills = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_BILL;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Bill bill = new Bill();
                bill.setId(cursor.getString(0));
                bill.setImage(cursor.getString(1));
                bill.setTitle(cursor.getString(2));
                bills.add(bill);
            } while (cursor.moveToNext());
        }
        return bills;
    }

    public void deleteBillAgainstCategoryID(String category) {
        execWithArgs("delete from " + TABLE_BILL + " where category = ?", category);
    }

    /**
     * Routes through deleteBill, which executes the given text and closes the handle.
     */
    public void deleteAllBill() {
        deleteBill("delete from " + TABLE_BILL);
    }

    public void deleteBill(String query) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL(query);
        sqLiteDatabase.close();
    }

    // english info navigation
    public void insertIntoEnglishInfoNavigation(List<Navigation> navigationList) {
        // Info navigation uses the same write order as the main navigation, children first and
        // parent second. Children go through insertIntoSubMenuInfoNavigation into the English info
        // submenu table.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        for (Navigation n : navigationList) {
            ContentValues values = new ContentValues();
            values.put("navigation_id", n.getNavigation_id());
            values.put("name", n.getName());
            values.put("icon", n.getIcon());
            values.put("type", n.getType());
            values.put("url", n.getUrl());
            values.put("count", n.getCount());
            if (n.SubCategory != null && n.SubCategory.size() > 0) {
                insertIntoSubMenuInfoNavigation(n.getNavigation_id(), n.SubCategory, TABLE_ENGLISH_INFO_SUBMENU_NAVIGATION);
            }
            sqLiteDatabase.insert(TABLE_ENGLISH_INFO_NAVIGATION, null, values);
        }
        sqLiteDatabase.close();
    }

    // spanish info navigation
    public void insertIntoSpanishInfoNavigation(List<Navigation> navigationList) {
        // Spanish counterpart, writing into the Spanish info parent and submenu tables.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        for (Navigation n : navigationList) {
            ContentValues values = new ContentValues();
            values.put("navigation_id", n.getNavigation_id());
            values.put("name", n.getName());
            values.put("icon", n.getIcon());
            values.put("type", n.getType());
            values.put("url", n.getUrl());
            values.put("count", n.getCount());
            if (n.SubCategory != null && n.SubCategory.size() > 0) {
                insertIntoSubMenuInfoNavigation(n.getNavigation_id(), n.SubCategory, TABLE_SPANISH_INFO_SUBMENU_NAVIGATION);
            }
            sqLiteDatabase.insert(TABLE_SPANISH_INFO_NAVIGATION, null, values);
        }
        sqLiteDatabase.close();
    }

    // sub menu navigations
    public void insertIntoSubMenuInfoNavigation(String navigation_id, List<SubMenuNavigation> subMenuNavigationList, String table) {
        // Child-row writer for the info tables. Like the other submenu writers, it stamps each row
        // with the parent id and does not close the handle its caller still uses.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        for (SubMenuNavigation sn : subMenuNavigationList) {
            ContentValues values = new ContentValues();
            values.put("navigation_id", navigation_id);
            values.put("subtype", sn.getSubtype());
            values.put("icon", sn.getIcon());
            values.put("submenu_id", sn.getSubmenu_id());
            values.put("name", sn.getName());
            values.put("url", sn.getUrl());
            sqLiteDatabase.insert(table, null, values);
        }
    }

    /**
     * Returns all English info parent rows by the standard six navigation positions.
     */
    public List<Navigation> getAllEnglishInfoNavigation() {
        List<Navigation> navigationList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_ENGLISH_INFO_NAVIGATION;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Navigation navigation = new Navigation();
                navigation.setNavigation_id(cursor.getString(0));
                navigation.setName(cursor.getString(1));
                navigation.setIcon(cursor.getString(2));
                navigation.setType(cursor.getString(3));
                navigation.setUrl(cursor.getString(4));
                navigation.setCount(cursor.getString(5));
                navigationList.add(navigation);
            } while (cursor.moveToNext());
        }
        return navigationList;
    }

    public void deleteAllEnglishInfoNavigation() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_ENGLISH_INFO_NAVIGATION);
        sqLiteDatabase.close();
    }

    /**
     * Reads all English info submenu rows regardless of parent.
     */
    public List<SubMenuNavigation> getAllEnglishInfoSubMenuNavigation() {
        List<SubMenuNavigation> subMenuNavigationsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_ENGLISH_INFO_SUBMENU_NAVIGATION;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                SubMenuNavigation subMenuNavigation = new SubMenuNavigation();
                subMenuNavigation.setNavigation_id(cursor.getString(0));
                subMenuNavigation.setSubtype(cursor.getString(1));
                subMenuNavigation.setIcon(cursor.getString(2));
                subMenuNavigation.setSubmenu_id(cursor.getString(3));
                subMenuNavigation.setName(cursor.getString(4));
                subMenuNavigation.setUrl(cursor.getString(5));
                subMenuNavigationsList.add(subMenuNavigation);
            } while (cursor.moveToNext());
        }
        return subMenuNavigationsList;
    }

    // english info nav get against id
    public List<SubMenuNavigation> getEnglishSubMenuInfoNavigationAgainstId(String navigation_id) {
        // Bound lookup of the English info children belonging to one parent id.
        List<SubMenuNavigation> subMenuNavigationsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_ENGLISH_INFO_SUBMENU_NAVIGATION + " where navigation_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{navigation_id});
        if (cursor.moveToFirst()) {
            do {
                SubMenuNavigation subMenuNavigation = new SubMenuNavigation();
                subMenuNavigation.setNavigation_id(cursor.getString(0));
                subMenuNavigation.setSubtype(cursor.getString(1));
                subMenuNavigation.setIcon(cursor.getString(2));
                subMenuNavigation.setSubmenu_id(cursor.getString(3));
                subMenuNavigation.setName(cursor.getString(4));
                subMenuNavigation.setUrl(cursor.getString(5));
                subMenuNavigationsList.add(subMenuNavigation);
            } while (cursor.moveToNext());
        }
        return subMenuNavigationsList;
    }

    public void deleteAllEnglishInfoSubMenuNavigation() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_ENGLISH_INFO_SUBMENU_NAVIGATION);
        sqLiteDatabase.close();
    }

    // spanish info nav get
    public List<Navigation> getAllSpanishInfoNavigation() {
        // Mirror of the English info read over the Spanish info parent table.
        List<Navigation> navigationList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_SPANISH_INFO_NAVIGATION;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Navigation navigation = new Navigation();
                navigation.setNavigation_id(cursor.getString(0));
                navigation.setName(cursor.getString(1));
                navigation.setIcon(cursor.getString(2));
                navigation.setType(cursor.getString(3));
                navigation.setUrl(cursor.getString(4));
                navigation.setCount(cursor.getString(5));
                navigationList.add(navigation);
            } while (cursor.moveToNext());
        }
        return navigationList;
    }

    // spanish info nav submenu
    public List<SubMenuNavigation> getAllSpanishInfoSubMenuNavigation() {
        List<SubMenuNavigation> subMenuNavigationsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_SPANISH_INFO_SUBMENU_NAVIGATION;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                SubMenuNavigation subMenuNavigation = new SubMenuNavigation();
                subMenuNavigation.setNavigation_id(cursor.getString(0));
                subMenuNavigation.setSubtype(cursor.getString(1));
                subMenuNavigation.setIcon(cursor.getString(2));
                subMenuNavigation.setSubmenu_id(cursor.getString(3));
                subMenuNavigation.setName(cursor.getString(4));
                subMenuNavigation.setUrl(cursor.getString(5));
                subMenuNavigationsList.add(subMenuNavigation);
            } while (cursor.moveToNext());
        }
        return subMenuNavigationsList;
    }

    // spanish info nav get against id
    public List<SubMenuNavigation> getSpanishSubMenuInfoNavigationAgainstId(String navigation_id) {
        // Bound lookup of the Spanish info children belonging to one parent id.
        List<SubMenuNavigation> subMenuNavigationsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_SPANISH_INFO_SUBMENU_NAVIGATION + " where navigation_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{navigation_id});
        if (cursor.moveToFirst()) {
            do {
                SubMenuNavigation subMenuNavigation = new SubMenuNavigation();
                subMenuNavigation.setNavigation_id(cursor.getString(0));
                subMenuNavigation.setSubtype(cursor.getString(1));
                subMenuNavigation.setIcon(cursor.getString(2));
                subMenuNavigation.setSubmenu_id(cursor.getString(3));
                subMenuNavigation.setName(cursor.getString(4));
                subMenuNavigation.setUrl(cursor.getString(5));
                subMenuNavigationsList.add(subMenuNavigation);
            } while (cursor.moveToNext());
        }
        return subMenuNavigationsList;
    }

    public void deleteAllSpanishInfoNavigation() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_SPANISH_INFO_NAVIGATION);
        sqLiteDatabase.close();
    }

    public void deleteAllSpanishInfoSubMenuNavigation() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_SPANISH_INFO_SUBMENU_NAVIGATION);
        sqLiteDatabase.close();
    }

    // walk through
    public void insertIntoWalkThrough(List<Walkthrough> walkthroughList) {
        // walk_order stores the model's order value, since ORDER is a reserved SQL word. The
        // reused ContentValues is rewritten for each item.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        for (Walkthrough w : walkthroughList) {
            values.put("id", w.getId());
            values.put("title", w.getTitle());
            values.put("image", w.getImage());
            values.put("body", w.getBody());
            values.put("walk_order", w.getOrder());

            sqLiteDatabase.insert(TABLE_WALK_THROUGH, null, values);
        }
        sqLiteDatabase.close();
    }

    /**
     * Rows come back in whatever order SQLite returns without ORDER BY; walk_order is read as text
     * at position 4, and no sorting by it happens here.
     */
    public List<Walkthrough> getAllWalkThrough() {
        List<Walkthrough> walkthroughList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_WALK_THROUGH;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Walkthrough walkthrough = new Walkthrough();
                walkthrough.setId(cursor.getString(0));
                walkthrough.setTitle(cursor.getString(1));
                walkthrough.setImage(cursor.getString(2));
                walkthrough.setBody(cursor.getString(3));
                walkthrough.setOrder(cursor.getString(4));
                walkthroughList.add(walkthrough);
            } while (cursor.moveToNext());
        }
        return walkthroughList;
    }

    public void deleteAllWalkThrough() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_WALK_THROUGH);
        sqLiteDatabase.close();
    }

    // bills and news
    public void insertIntoBillsAndNewsTable(List<News> newsList) {
        // Same column mapping as insertIntoNewsTable, writing into the bills_and_news table.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        for (News n : newsList) {
            ContentValues values = new ContentValues();

            values.put("news_id", n.getNews_id());
            values.put("category", n.getCategory());
            values.put("news_description", n.getNews_description());
            values.put("title", n.getTitle());

            values.put("file", n.getFile());
            values.put("news_table", n.getNews_table());
            values.put("isPrivate", n.getIsPrivate());
            values.put("last_edited", n.getLast_edited());
            values.put("created_date", n.getCreated_date());
            values.put("type", n.getType());
            values.put("type_id", n.getType_id());
            values.put("html", n.getHtml());

            sqLiteDatabase.insert(TABLE_BILLS_AND_NEWS, null, values);
        }
        sqLiteDatabase.close();
    }

    /**
     * Filters bills_and_news on category and rebuilds each row with the same twelve-position News
     * mapping.
     */
    public List<News> getBillsAndNewsAgainstCategoryID(String category) {
        List<News> newsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_BILLS_AND_NEWS + " where category = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{category});
        if (cursor.moveToFirst()) {
            do {
                News news = new News();
                news.setNews_id(cursor.getString(0));
                news.setCategory(cursor.getString(1));
                news.setNews_description(cursor.getString(2));
                news.setTitle(cursor.getString(3));
                news.setFile(cursor.getString(4));
                news.setNews_table(cursor.getString(5));
                news.setIsPrivate(cursor.getString(6));
                news.setLast_edited(cursor.getString(7));
                news.setCreated_date(cursor.getString(8));
                news.setType(cursor.getString(9));
                news.setType_id(cursor.getString(10));
                news.setHtml(cursor.getString(11));
                newsList.add(news);
            } while (cursor.moveToNext());
        }
        return newsList;
    }

    public void deleteBillsAndNewsAgainstCategoryID(String category) {
        execWithArgs("delete from " + TABLE_BILLS_AND_NEWS + " where category = ?", category);
    }

    public void deleteAllBillsAndNews() {
        deleteBillsAndNews("delete from " + TABLE_BILLS_AND_NEWS);
    }

    /**
     * Raw-statement runner for this table: it executes the given text and closes the handle.
     */
    public void deleteBillsAndNews(String query) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL(query);
        sqLiteDatabase.close();
    }

    // Analytics
    public void insertIntoAnalytics(List<Analytics> analyticsList) {
        // analytics_id receives the model's id. With an INTEGER PRIMARY KEY, a null id lets SQLite
        // assign the next key, while an id already present makes that row's insert fail, which
        // insert reports by returning -1 rather than throwing.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        for (Analytics a : analyticsList) {
            ContentValues values = new ContentValues();

            values.put("analytics_id", a.getId());
            values.put("category_id", a.getCategory_id());
            values.put("time_stamp", a.getTime_stamp());
            sqLiteDatabase.insert(TABLE_ANALYTICS, null, values);
        }
    }

    /**
     * Reads the integer key back as a string alongside category_id and time_stamp.
     */
    public List<Analytics> getAllAnalytics() {
        List<Analytics> analyticsList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + TABLE_ANALYTICS;
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Analytics analytics = new Analytics();
                analytics.setId(cursor.getString(0));
                analytics.setCategory_id(cursor.getString(1));
                analytics.setTime_stamp(cursor.getString(2));
                analyticsList.add(analytics);
            } while (cursor.moveToNext());
        }
        return analyticsList;
    }

    /**
     * The bound id is compared with the integer key through affinity, so a numeric string removes
     * the matching row.
     */
    public void deleteAnalyticsAgainstID(String analytics_id) {
        execWithArgs("delete from " + TABLE_ANALYTICS + " where analytics_id = ?", analytics_id);
    }

    public void deleteAllAnalytics() {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + TABLE_ANALYTICS);
        sqLiteDatabase.close();
    }

}
