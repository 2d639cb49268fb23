package base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. Outside the server test environment the window is secure: kept out of
 * screenshots and non-secure displays. Subclasses call setTestEnvironment before super.onCreate.
 */
public class BaseActivity extends AppCompatActivity {
    private boolean testEnvironment;

    public void setTestEnvironment(boolean testEnvironment) {
        this.testEnvironment = testEnvironment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!testEnvironment) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
