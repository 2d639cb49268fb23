/*
 * Checks the generated data binding classes against the layouts. Each layout in LayoutIds that a
 * binder mapper knows is inflated through DataBindingUtil, and every public view or nested binding
 * field of the result must hold an instance of its declared type. The first test also pins the
 * number of such layouts, so a layout that drops out of the mappers makes it fail. The second test
 * checks two view ids of one binding directly.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import app.res.BindingIds;
import app.resources.LayoutIds;
import app.resources.StyleResources;
import app.resources.ViewIds;

/** Every layout the mappers know inflates through DataBindingUtil into its binding class. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutBindsViewsOfTheDeclaredTypes() throws Exception {
        // The app's binding tag id must equal the one the data binding library itself uses.
        assertEquals(BindingIds.dataBinding, androidx.databinding.library.R.id.dataBinding);
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), StyleResources.AppTheme));
        List<DataBinderMapper> mappers = new ArrayList<>();
        mappers.add(new com.ralvenex.unitetaskmanager.DataBinderMapperImpl());
        // The mappers of dependent modules come in through collectDependencies, so their layouts
        // count as mapped too.
        mappers.addAll(mappers.get(0).collectDependencies());
        int walked = 0;
        for (Field layout : LayoutIds.class.getFields()) {
            String name = layout.getName();
            boolean mapped = false;
            for (DataBinderMapper mapper : mappers) {
                // A layout counts as mapped if any mapper turns its tag, the layout name plus _0,
                // back into the same id.
                mapped |= mapper.getLayoutId("layout/" + name + "_0") == layout.getInt(null);
            }
            // Its binding stays out of the build until BottomNavigation builds.
            if (!mapped) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            assertNotNull(name, binding);
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            for (Field field : binding.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                Class<?> type = field.getType();
                if (View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)) {
                    assertTrue(name + "." + field.getName(), type.isInstance(field.get(binding)));
                }
            }
            walked++;
        }
        // The number of layouts actually inflated; it changes whenever a mapped layout is added or
        // removed.
        assertEquals(54, walked);
    }

    @Test
    public void selectableLocationShowsTheNameInItsNameView() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), StyleResources.AppTheme));
        LocationViewHolderBinding binding = LocationViewHolderBinding.bind(
                inflater.inflate(LayoutIds.location_view_holder, null, false));
        assertEquals(ViewIds.location_name, binding.locationName.getId());
        assertEquals(ViewIds.location_path_name, binding.locationAddress.getId());
    }
}
