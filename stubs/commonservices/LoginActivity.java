/*
 * Stand-in for the login screen of the common services app
 * (com.ralvenex.unitecommonservicesapp/.activities.LoginActivity), which the app opens when nobody
 * is logged in. It takes a user name the task-server stand-in knows, stores the login in
 * CommonServices and answers: with RESULT_OK, and from version 25 on also with the login broadcast.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralvenex.unitecommonservicesapp.CommonServices;

public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText userName = new EditText(this);
        userName.setHint("User name");
        userName.setSingleLine();
        Button login = new Button(this);
        login.setText("Log in");
        login.setOnClickListener(v -> {
            if (CommonServices.login(this, userName.getText().toString().trim())) {
                setResult(RESULT_OK);
                finish();
            } else {
                userName.setError("Unknown user");
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(userName);
        layout.addView(login);
        setContentView(layout);
    }
}
