/*
 * Initialises Firebase from the given context and attaches the listener to the database node at
 * "app/"; Firebase then calls it with that node's data and again after each change.
 */
package com.welsavan.teamsters431.listeners;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class FirebaseListener {
    public static void setupListener(Context context, ValueEventListener valueEventListener) {
        FirebaseApp.initializeApp(context);
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference reference = database.getReference("app/");
        reference.addValueEventListener(valueEventListener);
    }
}
