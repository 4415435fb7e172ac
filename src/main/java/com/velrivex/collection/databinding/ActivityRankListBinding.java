/*
 * Binds the activity_rank_list layout: a ConstraintLayout root with a LinearLayoutCompat app bar
 * and a BlurLayout. It also holds a CircleImageView, two RadioButtons, a RadioGroup, a TabLayout,
 * a ViewPager2, four TextViews and an included title section. The included section is bound
 * through ActivityBaseTitleWhiteBinding.bind and kept as a nested binding rather than a plain
 * view. Both inflate overloads end in bind, which checks each child in a fixed order and throws
 * with the name of the first absent one. Only after every check passes does it build the object.
 */
package com.velrivex.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrivex.collection.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.alterac.blurkit.BlurLayout;

public final class ActivityRankListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat appBar;

  @NonNull
  public final BlurLayout blurLayout;

  /**
   * Uses the CircleImageView library type. The same head_image ID is an ImageFilterView in the
   * personal info layout, so the expected class here is specific to this layout.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final RadioButton rankBonusButton;

  @NonNull
  public final RadioButton rankConsumptionButton;

  @NonNull
  public final RadioGroup indicatorGroup;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding, not a view: bind finds the view with ID include_title and passes it to
   * ActivityBaseTitleWhiteBinding.bind. The title's views are then reached as fields of this
   * object.
   */
  @NonNull
  public final ActivityBaseTitleWhiteBinding titleBinding;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Fourteen arguments in lookup order, root first, with the nested title binding in place of its
   * view.
   */
  public ActivityRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat appBar, @NonNull BlurLayout blurLayout,
      @NonNull CircleImageView headImage, @NonNull RadioButton rankBonusButton,
      @NonNull RadioButton rankConsumptionButton, @NonNull RadioGroup indicatorGroup,
      @NonNull TabLayout tabLayout, @NonNull ActivityBaseTitleWhiteBinding titleBinding,
      @NonNull TextView levelText, @NonNull TextView nicknameText, @NonNull TextView rankText,
      @NonNull TextView scoreText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.blurLayout = blurLayout;
    this.headImage = headImage;
    this.rankBonusButton = rankBonusButton;
    this.rankConsumptionButton = rankConsumptionButton;
    this.indicatorGroup = indicatorGroup;
    this.tabLayout = tabLayout;
    this.titleBinding = titleBinding;
    this.levelText = levelText;
    this.nicknameText = nicknameText;
    this.rankText = rankText;
    this.scoreText = scoreText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. addView then
    // runs when attaching is requested, and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankListBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, including include_title. The nested bind uses its own
    // state and does not change this variable.
    int id;
    missingId: {
      id = R.id.app_bar;
      LinearLayoutCompat appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.blur_layout;
      BlurLayout blurLayout = rootView.findViewById(id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.head_image;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.rank_bonus_button;
      RadioButton rankBonusButton = rootView.findViewById(id);
      if (rankBonusButton == null) {
        break missingId;
      }

      id = R.id.rank_consumption_button;
      RadioButton rankConsumptionButton = rootView.findViewById(id);
      if (rankConsumptionButton == null) {
        break missingId;
      }

      id = R.id.indicator_group;
      RadioGroup indicatorGroup = rootView.findViewById(id);
      if (indicatorGroup == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The view created by the include is looked up by include_title. If it is absent, it is
      // reported like any other missing view, before the nested bind runs.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only after includeTitle is known to be non-null. Any exception from the nested bind
      // leaves this method directly, because it is not part of the break handling.
      ActivityBaseTitleWhiteBinding titleBinding = ActivityBaseTitleWhiteBinding.bind(includeTitle);

      // Lookups resume after the nested binding. A missing level_text leaves id at
      // R.id.level_text, and the nested binding already built is discarded when the exception is
      // thrown.
      id = R.id.level_text;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = rootView.findViewById(id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The four TextViews sit next to each other and share one type, so their argument order must
      // match the parameters exactly. The root cast is the last step that can fail.
      return new ActivityRankListBinding((ConstraintLayout) rootView, appBar, blurLayout, headImage,
          rankBonusButton, rankConsumptionButton, indicatorGroup, tabLayout, titleBinding,
          levelText, nicknameText, rankText, scoreText, viewPager);
    }
    // Example: if view_pager is missing, all twelve earlier checks pass, including the nested
    // title binding, and the message names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
