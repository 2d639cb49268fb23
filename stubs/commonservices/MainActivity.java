/*
 * Stand-in for the home screen of the common services app
 * (com.ralvenex.unitecommonservicesapp/.activities.MainActivity), which the apps open to log out:
 * with the extra showLogoutDialog it asks at once whether to log out; logging out clears the
 * login in CommonServices and sends the logout broadcast.
 */
package com.ralvenex.unitecommonservicesapp.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvenex.unitecommonservicesapp.CommonServices;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView user = new TextView(this);
        user.setText(CommonServices.userName() == null ? "Nobody is logged in" : "Logged in: " + CommonServices.userName());
        Button logout = new Button(this);
        logout.setText("Log out");
        logout.setOnClickListener(v -> askLogout());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(user);
        layout.addView(logout);
        setContentView(layout);
        if (getIntent().getBooleanExtra("showLogoutDialog", false)) {
            askLogout();
        }
    }

    private void askLogout() {
        new AlertDialog.Builder(this)
                .setMessage("Log out of all apps?")
                .setPositiveButton("Log out", (dialog, which) -> {
                    CommonServices.logout(this);
                    finish();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
