/*
 * Hosts the app's navigation host and builds the screen chrome around the signed-in user: a
 * toolbar, a MaterialDrawer slider with an account header, and a bottom navigation bar. onCreate
 * applies the stored night mode, inflates the layout, wires the toolbar and bottom bar, and
 * registers observers. The drawer items, bottom menu and header are built only when the
 * current-user LiveData delivers a user different from whoAmI. Drawer and bottom-bar taps map item
 * ids to deep-link URIs that carry the current user's id. Session values such as user id, token
 * and night mode live in the default SharedPreferences and are wiped on logout.
 */
package mx.uv.miuv.controller.activities

import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.mikepenz.materialdrawer.model.DividerDrawerItem
import com.mikepenz.materialdrawer.model.NavigationDrawerItem
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.model.ProfileSettingDrawerItem
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IProfile
import com.mikepenz.materialdrawer.model.interfaces.descriptionText
import com.mikepenz.materialdrawer.model.interfaces.iconRes
import com.mikepenz.materialdrawer.model.interfaces.iconUrl
import com.mikepenz.materialdrawer.model.interfaces.nameRes
import com.mikepenz.materialdrawer.model.interfaces.nameText
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader
import com.mikepenz.materialdrawer.util.DrawerImageLoader
import com.mikepenz.materialdrawer.util.setupWithNavController
import com.mikepenz.materialdrawer.util.addItems
import com.mikepenz.materialdrawer.util.removeAllItems
import com.mikepenz.materialdrawer.widget.AccountHeaderView
import com.sanojpunchihewa.updatemanager.UpdateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.R
import mx.uv.miuv.controller.fragments.DialogNotificationFragment
import mx.uv.miuv.core.model.entities.dto.User
import mx.uv.miuv.core.model.entities.dto.students.message.Message
import mx.uv.miuv.core.model.enums.TokenType
import mx.uv.miuv.core.model.enums.UserType
import mx.uv.miuv.core.model.extensions.capitalizeWords
import mx.uv.miuv.core.model.extensions.replaceUriParameter
import mx.uv.miuv.core.model.utils.ApiUtils
import mx.uv.miuv.core.model.utils.Constants
import mx.uv.miuv.core.view.extensions.controller.showActionDialog
import mx.uv.miuv.core.viewmodel.MainActivityViewModel
import mx.uv.miuv.core.viewmodel.SignOffViewModel
import mx.uv.miuv.core.viewmodel.UserViewModel
import mx.uv.miuv.databinding.ActivityMainBinding
import mx.uv.miuv.employees.controller.fragments.EmployeeProfileFragmentArgs
import mx.uv.miuv.students.controller.fragments.ExamsFragmentArgs
import mx.uv.miuv.students.controller.fragments.GradesFragmentArgs
import mx.uv.miuv.students.controller.fragments.ProgressFragmentArgs
import mx.uv.miuv.students.controller.fragments.StudentProfileFragmentArgs
import mx.uv.miuv.viewmodel.MessageViewModel
import mx.uv.miuv.viewmodel.dependencyinjection.InjectorUtils
import java.util.Locale

/**
 * The navigate overloads and preference accessors are public and reachable from outside;
 * everything else is private setup driven from onCreate and the observers.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any other use; onSaveInstanceState, onBackPressed and every
     * drawer and bar helper read it, so none of them may run before inflation.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Must be set first in onCreate, because getNightMode reads it before super.onCreate and
     * before the layout exists.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Replaced by a new AccountHeaderView each time buildHeader runs.
     */
    private lateinit var headerView: AccountHeaderView
    /**
     * -1 means no stored user; checkTokenExpiration returns early on it and logout resets it to
     * this value.
     */
    internal var userId: Long = -1
    private var messageList: MutableList<Message> = mutableListOf()

    /**
     * Reassigned by the student or the employee drawer builder, since the two roles have different
     * top-level destinations.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Created in setupToolbar during onCreate; onPostCreate and onConfigurationChanged use it, so
     * setupToolbar must have run before either.
     */
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle

    private val viewModel: MainActivityViewModel by viewModels()
    /**
     * Built lazily through the InjectorUtils factories on first access; being activity-scoped,
     * these instances survive configuration changes such as the recreate() after a night-mode
     * change.
     */
    internal val userViewModel: UserViewModel by viewModels {
        InjectorUtils.provideUserViewModelFactory(this@MainActivity)
    }
    private val signOffViewModel: SignOffViewModel by viewModels {
        InjectorUtils.provideSignOffViewModelFactory(this@MainActivity)
    }
    private val messageViewModel: MessageViewModel by viewModels {
        InjectorUtils.provideMessageViewModelFactory(this@MainActivity)
    }

    private var updateManager: UpdateManager? = null

    /**
     * The user the drawer, header and bottom menu were last built for. Each currentUser emission
     * is compared against it, so menus are rebuilt only on a real change; logout sets it back to
     * null.
     */
    private var whoAmI: User? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede the night-mode read below, which depends on it.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this@MainActivity)

        // Applied before super.onCreate so the first inflation already uses the stored mode. With
        // nothing stored, getNightMode returns -1, which equals
        // AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM.
        AppCompatDelegate.setDefaultNightMode(getNightMode())

        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Lets vector drawables be loaded from resources through AppCompat on older API levels.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Read before the observers are registered, so checkTokenExpiration sees the stored id.
        userId = getStoredUserId()

        // Must run before setupObservers: the observers call the menu builders, which need the
        // toolbar, the drawer toggle and the bottom bar already configured.
        setupUI(savedInstanceState)

        setupInAppUpdater()

        setupListeners()

        setupObservers(savedInstanceState)

        setContent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The slider adds its own state to outState and returns the bundle, which is then handed
        // to the default saving.
        super.onSaveInstanceState(binding.slider.saveInstanceState(outState))
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored id on every resume, so a value written by setUserId or wiped by
        // clearUserPreferences is seen before the token check.
        lifecycleScope.launch {
            userId = getStoredUserId()
            checkTokenExpiration()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false on a top-level destination, since the app bar configurations
        // use a fallback listener that returns false; the default handling then runs.
        return getNavController().navigateUp() || super.onSupportNavigateUp()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        actionBarDrawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        actionBarDrawerToggle.syncState()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button goes through onBackPressed, so an open drawer closes first
            // instead of navigating.
            android.R.id.home -> {
                // Handle the home button
                onBackPressed()

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // binding.root is the DrawerLayout. Back closes an open slider, and only with the slider
        // closed does the default back handling run.
        if (binding.root.isDrawerOpen(binding.slider)) {
            binding.root.closeDrawer(binding.slider)
        } else {
            super.onBackPressed()
        }
    }

    private fun setupUI(savedInstanceState: Bundle?) {
        setupDrawer(savedInstanceState)
    }

    /**
     * Any user whose userType is not STUDENT gets the employee drawer, including a null whoAmI.
     */
    private fun setupLateralMenu(savedInstanceState: Bundle?) {
        if (whoAmI?.userType == UserType.STUDENT) {
            createStudentDrawer(savedInstanceState)
        } else {
            createEmployeeDrawer(savedInstanceState)
        }
    }

    /**
     * Binds the bottom bar to the nav controller, then replaces its selection listener. Taps
     * therefore go through navigateDueToSections deep links, and returning true marks the tapped
     * item as selected. The bar starts hidden until the view model's showBottomBar flag shows it.
     */
    private fun setupBottomBar() {
        NavigationUI.setupWithNavController(
            binding.bottomNavigation,
            getNavController()
        )

        applyBottomBarVisibility(binding, false)

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            navigateDueToSections(item.itemId)

            true
        }
    }

    /**
     * Rebuilds the bottom menu from the user's role flags. The student flag wins over every
     * employee role. For employees, academic adds schedule and tutored, admin adds attendances and
     * director adds collaborators, and calendar is always appended last. For example, academic
     * plus director gives schedule, tutored, collaborators and calendar. A user with none of these
     * flags gets an empty menu.
     */
    private fun setupBottomBarMenu(savedInstanceState: Bundle?) {
        // Comparing with == true treats a null whoAmI or a null flag as false.
        val student = whoAmI?.student == true
        val director = whoAmI?.director == true
        val admin = whoAmI?.admin == true
        val academic = whoAmI?.academic == true

        // Cleared first, so switching users does not append to the previous user's items.
        binding.bottomNavigation.menu.clear()

        // Every item uses order 0, so the items appear in the order they are added here.
        if (student) {
            binding.bottomNavigation.menu
                .add(
                    R.id.main_navigation_group,
                    R.id.navigation_item_activities,
                    0,
                    R.string.txt_title_activities
                )
                .setIcon(R.drawable.ic_activities_black_24dp)

            binding.bottomNavigation.menu
                .add(
                    R.id.main_navigation_group,
                    R.id.navigation_item_student_schedule_tabs,
                    0,
                    R.string.txt_title_schedule
                )
                .setIcon(R.drawable.ic_schedule_black_24dp)

            binding.bottomNavigation.menu
                .add(
                    R.id.main_navigation_group,
                    R.id.navigation_item_calendars_tabs,
                    0,
                    R.string.txt_title_calendar
                )
                .setIcon(R.drawable.ic_calendar_black_24dp)

            binding.bottomNavigation.menu
                .add(
                    R.id.main_navigation_group,
                    R.id.navigation_item_credential,
                    0,
                    R.string.txt_title_credential
                )
                .setIcon(R.drawable.ic_assignment_ind_24)
        } else if (director || admin || academic) {
            if (academic) {
                binding.bottomNavigation.menu
                    .add(
                        R.id.main_navigation_group,
                        R.id.navigation_item_academic_schedule_tabs,
                        0,
                        R.string.txt_title_schedule
                    )
                    .setIcon(R.drawable.ic_schedule_black_24dp)

                binding.bottomNavigation.menu
                    .add(
                        R.id.main_navigation_group,
                        R.id.navigation_item_tutored,
                        0,
                        R.string.txt_title_tutored
                    )
                    .setIcon(R.drawable.ic_tutorships_24)
            }

            if (admin) {
                binding.bottomNavigation.menu
                    .add(
                        R.id.main_navigation_group,
                        R.id.navigation_item_attendances,
                        0,
                        R.string.txt_title_attendances
                    )
                    .setIcon(R.drawable.ic_activities_black_24dp)
            }

            if (director) {
                binding.bottomNavigation.menu
                    .add(R.id.main_navigation_group, R.id.navigation_item_collaborators, 0, R.string.txt_title_collaborators)
                    .setIcon(R.drawable.ic_collaborators_24)
            }

            // Added for every employee role, after the role-specific items.
            binding.bottomNavigation.menu
                .add(
                    R.id.main_navigation_group,
                    R.id.navigation_item_calendars_tabs,
                    0,
                    R.string.txt_title_calendar
                )
                .setIcon(R.drawable.ic_calendar_black_24dp)

        }
    }

    /**
     * Sets up only the toolbar and the bottom bar; the drawer contents wait for a user, in
     * setupLateralMenu.
     */
    private fun setupDrawer(savedInstanceState: Bundle?) {
        setupToolbar()

        setupBottomBar()

        // Collapses the app bar immediately, with no animation.
        binding.appbarLayout.setExpanded(false, false)
    }

    private fun setupToolbar() {
        // Set our toolbar from the binding
        setSupportActionBar(binding.toolbar)

        binding.toolbar.title = getString(R.string.app_name)

        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeButtonEnabled(false)

        // Installs the global image loader that MaterialDrawer uses for profile iconUrl values.
        // buildHeader builds student avatar URLs as the image URL plus "?Authorization=" plus the
        // token, and this loader splits that string back apart.
        DrawerImageLoader.init(object : AbstractDrawerImageLoader() {
            override fun set(
                imageView: ImageView,
                uri: Uri,
                placeholder: Drawable,
                tag: String?
            ) {
                // The auth token travels in the uri and is sent as a header instead
                val authToken = uri.toString().substringAfter("Authorization=")

                // Example: for "X?Authorization=abc" the request URL is "X?" and the header value
                // is "abc". If the marker is absent, both substring calls return the whole string.
                val url = GlideUrl(
                    uri.toString().substringBefore("Authorization="),
                    LazyHeaders.Builder()
                        .addHeader("Authorization", authToken)
                        .build()
                )

                // A single tinted drawable serves as both the loading placeholder and the error
                // image.
                val placeholderDrawable =
                    AppCompatResources.getDrawable(
                        this@MainActivity.applicationContext,
                        R.drawable.ic_profile_black_80dp
                    )

                // getDrawable may return null, so the tint is applied only when the drawable
                // exists.
                placeholderDrawable?.setTint(
                    AppCompatResources.getColorStateList(
                        this@MainActivity.baseContext,
                        R.color.primary_text_color
                    ).defaultColor
                )

                // Disk and memory caching are both off, so each bind fetches the avatar again
                // instead of reusing a cached copy.
                Glide
                    .with(this@MainActivity.applicationContext)
                    .load(url)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(placeholderDrawable)
                    .error(placeholderDrawable)
                    .into(imageView)
            }

            // Clears any pending or finished Glide request for a view the drawer is releasing or
            // reusing.
            override fun cancel(imageView: ImageView) {
                Glide.with(imageView.context).clear(imageView)
            }
        })

        // Ties the DrawerLayout to the toolbar's drawer icon; syncState in onPostCreate aligns the
        // icon with the drawer's current state.
        actionBarDrawerToggle = ActionBarDrawerToggle(
            this@MainActivity,
            binding.root,
            binding.toolbar,
            R.string.material_drawer_open,
            R.string.material_drawer_close
        )
    }

    /**
     * Builds the student drawer. Navigation entries carry their destination id plus an args bundle
     * holding the current user's id, and that bundle is null when whoAmI or its id is null. About,
     * logout and day/night are plain items handled by identifier in the click listener below.
     */
    private fun createStudentDrawer(savedInstanceState: Bundle?) {
        // Cleared first, so a rebuild after a user switch does not duplicate the entries.
        binding.slider.removeAllItems()
        binding.slider.apply {
            addItems(
                NavigationDrawerItem(
                    R.id.navigation_item_student_profile,
                    PrimaryDrawerItem().apply {
                        nameRes = R.string.item_drawer_profile
                        iconRes = R.drawable.ic_profile_black_24dp
                        isIconTinted = true
                        // The identifier equals the resource id, so
                        // navigateDueToSections(identifier.toInt()) lands on the matching case.
                        identifier = R.id.navigation_item_student_profile.toLong()
                    },
                    whoAmI?.id?.let { id -> StudentProfileFragmentArgs(id).toBundle() },
                    null
                ),

                NavigationDrawerItem(
                    R.id.navigation_item_exams,
                    PrimaryDrawerItem().apply {
                        nameRes = R.string.item_drawer_exams
                        iconRes = R.drawable.ic_exams_black_24dp
                        isIconTinted = true
                        identifier = R.id.navigation_item_exams.toLong()
                    },
                    whoAmI?.id?.let { id -> ExamsFragmentArgs(id).toBundle() },
                    null
                ),

                NavigationDrawerItem(
                    R.id.navigation_item_grades,
                    PrimaryDrawerItem().apply {
                        nameRes = R.string.item_drawer_grades
                        iconRes = R.drawable.ic_grades_black_24dp
                        isIconTinted = true
                        identifier = R.id.navigation_item_grades.toLong()
                    },
                    whoAmI?.id?.let { id -> GradesFragmentArgs(id).toBundle() },
                    null
                ),

                NavigationDrawerItem(
                    R.id.navigation_item_progress,
                    PrimaryDrawerItem().apply {
                        nameRes = R.string.item_drawer_progress
                        iconRes = R.drawable.ic_progress_black_24dp
                        isIconTinted = true
                        identifier = R.id.navigation_item_progress.toLong()
                    },
                    whoAmI?.id?.let { id -> ProgressFragmentArgs(id).toBundle() },
                    null
                ),

                NavigationDrawerItem(
                    R.id.navigation_item_routes,
                    PrimaryDrawerItem().apply {
                        nameRes = R.string.item_drawer_bus
                        iconRes = R.drawable.ic_bus_black_24dp
                        isIconTinted = true
                        identifier = R.id.navigation_item_routes.toLong()
                    },
                    null
                ),

                DividerDrawerItem(),

                PrimaryDrawerItem().apply {
                    nameRes = R.string.item_drawer_about
                    iconRes = R.drawable.ic_about_black_24dp
                    isIconTinted = true
                    identifier = R.id.navigation_item_about.toLong()
                },

                SecondaryDrawerItem().apply {
                    nameRes = R.string.item_drawer_logout
                    iconRes = R.drawable.ic_logut_black_24dp
                    isIconTinted = true
                    identifier = R.id.navigation_item_logout.toLong()
                },

                SecondaryDrawerItem().apply {
                    nameRes = R.string.item_drawer_day_night
                    iconRes = R.drawable.ic_day_night_black_24dp
                    isIconTinted = true
                    identifier = R.id.navigation_item_day_night.toLong()
                }
            )
        }

        // Must be assigned before the toolbar and action bar bindings below, which consume it.
        appBarConfiguration = getAppBarStudentConfiguration()

        binding.toolbar.setupWithNavController(getNavController(), appBarConfiguration)
        setupActionBarWithNavController(getNavController(), appBarConfiguration)
        // Logout and day/night are handled here; any other item is routed by its identifier
        binding.slider.setupWithNavController(getNavController()) { _, drawerItem, _ ->
            when {
                // Logout and day/night open dialogs; they are not navigation targets.
                drawerItem.identifier == R.id.navigation_item_logout.toLong() -> {
                    showLogOutDialog()
                }

                drawerItem.identifier == R.id.navigation_item_day_night.toLong() -> {
                    createNightModeDialog()
                }

                else -> {
                    navigateDueToSections(drawerItem.identifier.toInt())
                }
            }
            false
        }
    }

    /**
     * Mirrors the student drawer, with only profile and bus routes as navigation entries and the
     * employee profile args.
     */
    private fun createEmployeeDrawer(savedInstanceState: Bundle?) {
        // Cleared first, for the same reason as in the student drawer.
        binding.slider.removeAllItems()
        binding.slider.apply {
            addItems(
                NavigationDrawerItem(
                    R.id.navigation_item_employee_profile,
                    PrimaryDrawerItem().apply {
                        nameRes = R.string.item_drawer_profile
                        iconRes = R.drawable.ic_profile_black_24dp
                        isIconTinted = true
                        identifier = R.id.navigation_item_employee_profile.toLong()
                    },
                    whoAmI?.id?.let { id -> EmployeeProfileFragmentArgs(id).toBundle() },
                    null
                ),

                NavigationDrawerItem(
                    R.id.navigation_item_routes,
                    PrimaryDrawerItem().apply {
                        nameRes = R.string.item_drawer_bus
                        iconRes = R.drawable.ic_bus_black_24dp
                        isIconTinted = true
                        identifier = R.id.navigation_item_routes.toLong()
                    },
                    null
                ),

                DividerDrawerItem(),

                PrimaryDrawerItem().apply {
                    nameRes = R.string.item_drawer_about
                    iconRes = R.drawable.ic_about_black_24dp
                    isIconTinted = true
                    identifier = R.id.navigation_item_about.toLong()
                },

                SecondaryDrawerItem().apply {
                    nameRes = R.string.item_drawer_logout
                    iconRes = R.drawable.ic_logut_black_24dp
                    isIconTinted = true
                    identifier = R.id.navigation_item_logout.toLong()
                },

                SecondaryDrawerItem().apply {
                    nameRes = R.string.item_drawer_day_night
                    iconRes = R.drawable.ic_day_night_black_24dp
                    isIconTinted = true
                    identifier = R.id.navigation_item_day_night.toLong()
                }
            )
        }

        // Must be assigned before the toolbar and action bar bindings below, which consume it.
        appBarConfiguration = getAppBarEmployeeConfiguration()

        binding.toolbar.setupWithNavController(getNavController(), appBarConfiguration)
        setupActionBarWithNavController(getNavController(), appBarConfiguration)
        // Logout and day/night are handled here; any other item is routed by its identifier
        binding.slider.setupWithNavController(getNavController()) { _, drawerItem, _ ->
            when {
                drawerItem.identifier == R.id.navigation_item_logout.toLong() -> {
                    showLogOutDialog()
                }

                drawerItem.identifier == R.id.navigation_item_day_night.toLong() -> {
                    createNightModeDialog()
                }

                else -> {
                    navigateDueToSections(drawerItem.identifier.toInt())
                }
            }
            false
        }
    }


    /**
     * These destinations count as top level, so they show the drawer icon instead of an up arrow.
     * The set covers the employee drawer and bottom-bar targets.
     */
    private fun getAppBarEmployeeConfiguration(): AppBarConfiguration {
        return AppBarConfiguration.Builder(
            R.id.fragment_employee_profile,
            R.id.fragment_attendances,
            R.id.fragment_academic_schedule_tabs,
            R.id.fragment_collaborators,
            R.id.fragment_tutored,
            R.id.fragment_about,
            R.id.fragment_calendars_tabs,
            R.id.usbibus_routes_fragment,
        )
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }


    /**
     * The set covers every student drawer and bottom-bar destination, so none of them shows an up
     * arrow.
     */
    private fun getAppBarStudentConfiguration(): AppBarConfiguration {
        return AppBarConfiguration.Builder(
            R.id.fragment_activities,
            R.id.fragment_schedule_tabs,
            R.id.fragment_calendars_tabs,
            R.id.fragment_credential,
            R.id.fragment_student_profile,
            R.id.fragment_exams,
            R.id.fragment_grades,
            R.id.usbibus_routes_fragment,
            R.id.fragment_about,
            R.id.fragment_progress,
        )
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }

    /**
     * Maps a drawer or bottom-bar id to a deep-link URI and navigates to it. Unknown ids give
     * null, and nothing happens. The userId parameter is given whoAmI's id as text, for example
     * "42", or the text "null" when no user is set. Navigation runs only when replaceUriParameter
     * returns a non-null URI.
     */
    private fun navigateDueToSections(id: Int) {
        val uri: Uri? = when (id) {
            R.id.navigation_item_activities -> Uri.parse(Constants.APP_URIS.studentActivitiesUri)
            R.id.navigation_item_tutored -> Uri.parse(Constants.APP_URIS.employeeTutoredUri)
            R.id.navigation_item_calendars_tabs -> Uri.parse(Constants.APP_URIS.calendarTabsUri)
            R.id.navigation_item_student_schedule_tabs -> Uri.parse(Constants.APP_URIS.studentScheduleTabsUri)
            R.id.navigation_item_academic_schedule_tabs -> Uri.parse(Constants.APP_URIS.employeeScheduledUri)
            R.id.navigation_item_attendances -> Uri.parse(Constants.APP_URIS.employeeAttendancesUri)
            R.id.navigation_item_collaborators -> Uri.parse("miuv://app/employees/collaborators?userId=-1")
            R.id.navigation_item_employee_profile -> Uri.parse(Constants.APP_URIS.employeeProfileUri)
            R.id.navigation_item_student_profile -> Uri.parse(Constants.APP_URIS.studentProfileUri)
            R.id.navigation_item_exams -> Uri.parse(Constants.APP_URIS.studentExamsedUri)
            R.id.navigation_item_grades -> Uri.parse(Constants.APP_URIS.studentGradesdUri)
            R.id.navigation_item_credential -> Uri.parse(Constants.APP_URIS.studentCredentialdUri)
            R.id.navigation_item_about -> Uri.parse(Constants.APP_URIS.aboutUri)
            R.id.navigation_item_progress -> Uri.parse(Constants.APP_URIS.studentProgressdUri)
            R.id.navigation_item_routes -> Uri.parse(Constants.APP_URIS.routesUrt)
            R.id.navigation_item_add_account -> Uri.parse(Constants.APP_URIS.addAccountUri)

            else -> null
        }

        if (uri != null) {
            uri.replaceUriParameter(
                "userId",
                "${whoAmI?.id}"
            )?.let { deepLink ->
                navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(deepLink)
                        .build()
                )
            }
        }
    }

    private fun setupListeners() {

    }

    private fun setupObservers(savedInstanceState: Bundle?) {
        // Each change to the stored user list rebuilds the account header.
        userViewModel.users.observe(this) { users ->
            if (users != null) {
                buildHeader(users, null)
            }
        }

        // Reacts to the signed-in user. It tags crash reports with the username, marks the session
        // as logged in, and rebuilds the drawer, header and bottom menu only when the user differs
        // from whoAmI.
        userViewModel.currentUser.observe(this@MainActivity) { user ->
            if (user != null) {
                user.username?.let { username ->
                    Firebase.crashlytics.setUserId(username)
                }

                viewModel.setLogged(true)

                // Compared with equals, so a repeated emission of an equal user rebuilds nothing.
                if (whoAmI != user) {
                    whoAmI = user
                    // The header marks the new user's profile as the active one.
                    userViewModel.users.value?.let { users -> buildHeader(users, null) }

                    // Only students fetch messages; the messages observer below decides whether to
                    // show the notification dialog.
                    if (user.student) {
                        messageViewModel.fetchData(user.id)
                    }

                    // whoAmI is already updated here, and both menu builders read it.
                    setupLateralMenu(savedInstanceState)

                    setupBottomBarMenu(savedInstanceState)
                }
            }
        }

        // Each flag from MainActivityViewModel drives one piece of chrome; logout turns them off
        // through the same flags.
        viewModel.showActionBar.observe(this) { showActionBar ->
            applyActionBarVisibility(binding, showActionBar)
        }

        viewModel.showBottomBar.observe(this) { showBottomBar ->
            applyBottomBarVisibility(binding, showBottomBar)
        }

        viewModel.showDrawer.observe(this) { showDrawer ->
            applyDrawerVisibility(binding, showDrawer)
        }

        // A token check that ends in ASK_CREDENTIALS forces a full logout.
        userViewModel.tokenType.observe(this) { tokenType ->
            if (tokenType == TokenType.ASK_CREDENTIALS) {
                logout()
            }
        }

        // Messages that have neither a survey nor a body are ignored; any remaining message
        // triggers the dialog, which is shown at most once at a time.
        messageViewModel.messages.observe(this) { messages ->
            val filterMessages =
                messages.filter { message -> message.survey != null || message.body != null }

            if (filterMessages.isNotEmpty()) {
                showNotificationDialog()
            }
        }

    }

    /**
     * Rebuilds the account header from scratch, with one profile per stored user plus an
     * add-account entry, and attaches it to the slider. Students get an avatar URL carrying their
     * token, which the DrawerImageLoader in setupToolbar turns into an authorized request. Others
     * get a tinted local icon.
     */
    private fun buildHeader(
        users: List<User>,
        savedInstanceState: Bundle?
    ) {
        getNavController()

        val profiles = mutableListOf<IProfile>()

        // One profile per stored user. user.id!! throws if any user has a null id.
        for (user in users) {
            profiles += ProfileDrawerItem().apply {
                identifier = user.id!!
                // String templates render null parts as "null", so a user without a fullName is
                // shown as "null".
                nameText = "${user.fullName?.capitalizeWords()}"
                contentDescription = user.username
                descriptionText = if (user.student) {
                    "${user.email?.lowercase(Locale.getDefault())}"
                } else {
                    "${user.username?.lowercase(Locale.getDefault())}"
                }

                if (user.student) {
                    iconUrl =
                        "${Constants.MIUV_IMAGE_URLS.avatarImageUrl}?Authorization=${user.token}"
                } else {
                    iconRes = R.drawable.ic_profile_black_80dp
                    iconColor = AppCompatResources.getColorStateList(
                        this@MainActivity.baseContext,
                        R.color.primary_text_color
                    )
                }

            }
        }

        // The entry that opens the add-account screen (AccountHeaderProfileListener).
        profiles += ProfileSettingDrawerItem().apply {
            nameRes = R.string.item_drawer_add_account
            identifier = R.id.account_header_add_account.toLong()
        }

        headerView = AccountHeaderView(this).apply {
            attachToSliderView(this@MainActivity.binding.slider)
            addProfiles(*profiles.toTypedArray())
            onAccountHeaderListener = AccountHeaderProfileListener(this@MainActivity)
            withSavedInstance(savedInstanceState)
        }

        // Selects the profile whose identifier equals whoAmI's id. With no match, or a null
        // whoAmI, the active profile is null.
        headerView.activeProfile = headerView.profiles?.firstOrNull { profile ->
            profile.identifier == whoAmI?.id
        }
    }

    // Get all of the navigation functionalities from the navHost used in the app
    private fun getNavController(): NavController {
        // The cast throws if the container view does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        return navHostFragment.navController
    }

    // Set visibility of the bottom bar
    private fun applyBottomBarVisibility(
        binding: ActivityMainBinding,
        isVisible: Boolean
    ) {
        // lifecycleScope runs on the main dispatcher, so the view change happens on the UI thread
        // and is dropped once the activity is destroyed.
        lifecycleScope.launch {
            binding.bottomNavigation.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    // Set visibility of the action bar
    private fun applyActionBarVisibility(
        binding: ActivityMainBinding,
        isVisible: Boolean
    ) {
        lifecycleScope.launch {
            binding.appbarLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    // Lock or unlock the drawer
    private fun applyDrawerVisibility(
        binding: ActivityMainBinding,
        isVisible: Boolean
    ) {
        lifecycleScope.launch {
            // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and blocks the swipe gesture;
            // unlocking restores both.
            binding.root.setDrawerLockMode(
                if (isVisible) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            )
        }
    }

    private fun showLogOutDialog() {
        // logout is passed as the accept action and an empty lambda as the cancel action.
        showActionDialog(
            R.string.title_log_out,
            R.string.message_log_out,
            R.drawable.ic_launcher_foreground,
            R.string.btn_accept,
            R.string.btn_cancel,
            ::logout,
            { }
        )
    }

    /**
     * Ends the session in order. It hides the chrome, drops the in-memory user, lets both view
     * models log out, and wipes preferences off the main thread. It then returns to the splash
     * screen. Because whoAmI is null afterwards, the next non-null user rebuilds the menus.
     */
    private fun logout() {
        lifecycleScope.launch {
            // Hide the navigation UI before navigating
            viewModel.showDrawer(false)
            viewModel.showActionBar(false)
            viewModel.showBottomBar(false)
            viewModel.showBottomSheet(false)

            // Resetting whoAmI guarantees that the next login differs from it and rebuilds the
            // drawer.
            whoAmI = null
            userId = -1L

            userViewModel.logout()
            signOffViewModel.logout()

            withContext(Dispatchers.IO) {
                // Clears the whole default preferences file, including nightMode, so the next
                // onCreate falls back to following the system.
                this@MainActivity.clearUserPreferences()
            }

            val navController = getNavController()

            // Pops everything above the splash destination if it is on the back stack, then
            // navigates to a fresh splash.
            navController.popBackStack(R.id.fragment_splash, false)

            navController.navigate(R.id.fragment_splash)
        }
    }

    private fun createNightModeDialog() {
        // Converts the current mode to a list index; the list in R.array.array_day_night must
        // follow the same order. Any unlisted mode preselects index 0.
        val nightMode = when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> 0
            AppCompatDelegate.MODE_NIGHT_NO -> 1
            AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY -> 2
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> 3
            else -> 0
        }

        val dialog = MaterialDialog(this@MainActivity)
        dialog.title(text = getString(R.string.dialog_day_night_mode_title))
        dialog.icon(R.drawable.ic_day_night_black_24dp)
        dialog.listItemsSingleChoice(
            R.array.array_day_night,
            initialSelection = nightMode
        ) { _, index, _ ->
            val localNightMode = when (index) {
                0 -> AppCompatDelegate.MODE_NIGHT_YES
                1 -> AppCompatDelegate.MODE_NIGHT_NO
                2 -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                3 -> if (ApiUtils.isMinimumApiLevel(Build.VERSION_CODES.Q))
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                else
                    AppCompatDelegate.MODE_NIGHT_AUTO_TIME

                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }

            // The mode is set globally, persisted for the next onCreate, applied to this
            // activity's delegate, and the activity is then recreated so every view is inflated
            // again.
            AppCompatDelegate.setDefaultNightMode(localNightMode)
            setNightMode(localNightMode)
            delegate.applyDayNight()
            recreate()
        }
        dialog.show()
    }

    /**
     * Passes the extras only when they are given; otherwise it uses the plain navigate call.
     */
    fun navigate(navDirections: NavDirections, navigatorExtras: Navigator.Extras? = null) {
        if (navigatorExtras != null) {
            getNavController().navigate(navDirections, navigatorExtras)
        } else {
            getNavController().navigate(navDirections)
        }
    }

    fun navigate(navDirections: NavDirections) {
        getNavController().navigate(navDirections)
    }

    fun navigate(uri: Uri) {
        getNavController().navigate(uri)
    }

    fun navigate(navDeepLinkRequest: NavDeepLinkRequest) {
        getNavController().navigate(navDeepLinkRequest)
    }

    /**
     * Does not use the current back stack. It builds a PendingIntent for the destination in the
     * given graph and sends it, and send() throws PendingIntent.CanceledException if the intent
     * was cancelled.
     */
    fun navigate(
        navGraph: Int,
        navDestination: Int,
        bundle: Bundle,
    ) {
        NavDeepLinkBuilder(this@MainActivity)
            .setGraph(navGraph)
            .setDestination(navDestination)
            .setArguments(bundle)
            .createPendingIntent()
            .send()
    }

    private fun setContent() {
    }

    /**
     * Runs only when a user id is stored and whoAmI is set; it asks userViewModel for the user on
     * the Default dispatcher. An ASK_CREDENTIALS token type from that check triggers logout
     * through the tokenType observer.
     */
    private suspend fun checkTokenExpiration() {
        // Only refresh when a user is stored
        if (userId == -1L) return

        whoAmI?.let { whoAmI ->
            withContext(Dispatchers.Default) {
                userViewModel.whoAmI(
                    userId,
                    whoAmI.userType
                )
            }
        }
    }

    private fun setupInAppUpdater() {
        // updateManager is null only until this runs; it is started once, from onCreate.
        updateManager = UpdateManager
            .Builder(this@MainActivity)
            .mode(1)
        updateManager?.start()
    }

    private fun showNotificationDialog() {
        // The tag check stops a second dialog from stacking when messages re-emit, or when the
        // fragment manager has restored the dialog after recreation.
        if (supportFragmentManager.findFragmentByTag("DialogNotificationFragment") == null) {
            val dialogFragment = DialogNotificationFragment().newInstance()
            dialogFragment.show(supportFragmentManager, "DialogNotificationFragment")
        }
    }

    // Not getUserId(): the platform's Context declares getUserId(): Int.
    fun getStoredUserId(): Long {
        // The -1 default matches the userId sentinel that checkTokenExpiration tests for.
        return sharedPreferences.getLong("userId", -1)
    }

    fun setUserId(userId: Long) {
        sharedPreferences.edit().putLong("userId", userId).apply()
    }

    fun getToken(): String? {
        // Returns null when no token is stored.
        return sharedPreferences.getString("token", null)
    }

    fun setToken(token: String) {
        sharedPreferences.edit().putString("token", token).apply()
    }

    fun getNightMode(): Int {
        // The -1 default equals MODE_NIGHT_FOLLOW_SYSTEM, so a fresh install follows the system.
        return sharedPreferences.getInt("nightMode", -1)
    }

    fun setNightMode(nightMode: Int) {
        // Written with apply(), asynchronously; onCreate reads it back on the next launch or
        // recreate.
        sharedPreferences.edit().putInt("nightMode", nightMode).apply()
    }

    fun getMessageShow(): Boolean {
        return sharedPreferences.getBoolean("message_shown", false)
    }

    fun setMessageShow(messageShow: Boolean) {
        sharedPreferences.edit().putBoolean("message_shown", messageShow).apply()
    }

    /**
     * Removes every key in the default preferences file, not only the user id and token.
     */
    fun clearUserPreferences() {
        with (sharedPreferences.edit()) {
            clear()
            apply()
        }
    }
}
