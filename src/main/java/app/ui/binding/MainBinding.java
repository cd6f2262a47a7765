/*
 * Bundles the views of the main screen: a drawer, eight LinearLayout tab layouts, a fragment
 * container, a list, a bottom navigation bar, a small player view, a view pager, an image and
 * navHeaderBinding. All fields are final and come only from the constructor, which takes a
 * rootLayout in addition to a separate drawerLayout. The class does no lookup itself.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import data.DataRepository;
import kh.gov.information.app.common.views.SmallPlayerView;

public final class MainBinding {

  public final ImageView imageView;
  public final LinearLayout tabHomeLayout;
  public final LinearLayout tabSearchLayout;
  public final LinearLayout tabFavoritesLayout;
  public final LinearLayout tabProfileLayout;
  public final LinearLayout tabMenuLayout;
  public final LinearLayout tabExtraLayout;
  public final LinearLayout tabSecondaryLayout;
  public final LinearLayout tabTertiaryLayout;
  public final FrameLayout fragmentContainer;
  public final DrawerLayout drawerLayout;
  public final RecyclerView recyclerView;
  public final BottomNavigationView bottomNavigationView;
  public final SmallPlayerView smallPlayerView;
  /**
   * Its type is DataRepository, not a view type, so it holds whatever object of that type the
   * caller passes.
   */
  public final DataRepository navHeaderBinding;
  public final ViewPager2 viewPager;

  /**
   * Eight LinearLayout tab parameters sit in a row, so their position alone decides which field
   * each one fills, and the compiler cannot catch two of them swapped.
   */
  public MainBinding(DrawerLayout rootLayout, ImageView imageView, LinearLayout tabHomeLayout,
      LinearLayout tabSearchLayout, LinearLayout tabFavoritesLayout, LinearLayout tabProfileLayout,
      LinearLayout tabMenuLayout, LinearLayout tabExtraLayout, LinearLayout tabSecondaryLayout,
      LinearLayout tabTertiaryLayout, FrameLayout fragmentContainer, DrawerLayout drawerLayout,
      RecyclerView recyclerView, BottomNavigationView bottomNavigationView,
      SmallPlayerView smallPlayerView, DataRepository navHeaderBinding, ViewPager2 viewPager) {
    this.imageView = imageView;
    this.tabHomeLayout = tabHomeLayout;
    this.tabSearchLayout = tabSearchLayout;
    this.tabFavoritesLayout = tabFavoritesLayout;
    this.tabProfileLayout = tabProfileLayout;
    this.tabMenuLayout = tabMenuLayout;
    this.tabExtraLayout = tabExtraLayout;
    this.tabSecondaryLayout = tabSecondaryLayout;
    this.tabTertiaryLayout = tabTertiaryLayout;
    this.fragmentContainer = fragmentContainer;
    this.drawerLayout = drawerLayout;
    this.recyclerView = recyclerView;
    this.bottomNavigationView = bottomNavigationView;
    this.smallPlayerView = smallPlayerView;
    this.navHeaderBinding = navHeaderBinding;
    this.viewPager = viewPager;
  }
}
