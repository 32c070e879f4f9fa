package srf.com.hasebu.views.main_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.floatingactionbutton.FloatingActionButton

import srf.com.hasebu.R
import srf.com.hasebu.utils.viewPager.KKViewPager

/**エクステンション型です　マジ許して*/
val Activity.main_pager: ViewPager2
    get() = findViewById(R.id.main_pager)

/**エクステンション型です　マジ許して*/
val Fragment.main_pager: ViewPager2
    get() = requireView().findViewById(R.id.main_pager)

/**エクステンション型です　マジ許して*/
val Dialog.main_pager: ViewPager2
    get() = findViewById(R.id.main_pager)

/**エクステンション型です　マジ許して*/
val View.main_pager: ViewPager2
    get() = findViewById(R.id.main_pager)

/**エクステンション型です　マジ許して*/
val Activity.tip: TextView
    get() = findViewById(R.id.tip)

/**エクステンション型です　マジ許して*/
val Fragment.tip: TextView
    get() = requireView().findViewById(R.id.tip)

/**エクステンション型です　マジ許して*/
val Dialog.tip: TextView
    get() = findViewById(R.id.tip)

/**エクステンション型です　マジ許して*/
val View.tip: TextView
    get() = findViewById(R.id.tip)

/**エクステンション型です　マジ許して*/
val Activity.menu: LinearLayout
    get() = findViewById(R.id.menu)

/**エクステンション型です　マジ許して*/
val Fragment.menu: LinearLayout
    get() = requireView().findViewById(R.id.menu)

/**エクステンション型です　マジ許して*/
val Dialog.menu: LinearLayout
    get() = findViewById(R.id.menu)

/**エクステンション型です　マジ許して*/
val View.menu: LinearLayout
    get() = findViewById(R.id.menu)

/**エクステンション型です　マジ許して*/
val Activity.menu_item_home: LinearLayoutCompat
    get() = findViewById(R.id.menu_item_home)

/**エクステンション型です　マジ許して*/
val Fragment.menu_item_home: LinearLayoutCompat
    get() = requireView().findViewById(R.id.menu_item_home)

/**エクステンション型です　マジ許して*/
val Dialog.menu_item_home: LinearLayoutCompat
    get() = findViewById(R.id.menu_item_home)

/**エクステンション型です　マジ許して*/
val View.menu_item_home: LinearLayoutCompat
    get() = findViewById(R.id.menu_item_home)

/**エクステンション型です　マジ許して*/
val Activity.menu_ic_home: ImageView
    get() = findViewById(R.id.menu_ic_home)

/**エクステンション型です　マジ許して*/
val Fragment.menu_ic_home: ImageView
    get() = requireView().findViewById(R.id.menu_ic_home)

/**エクステンション型です　マジ許して*/
val Dialog.menu_ic_home: ImageView
    get() = findViewById(R.id.menu_ic_home)

/**エクステンション型です　マジ許して*/
val View.menu_ic_home: ImageView
    get() = findViewById(R.id.menu_ic_home)

/**エクステンション型です　マジ許して*/
val Activity.menu_text_home: TextView
    get() = findViewById(R.id.menu_text_home)

/**エクステンション型です　マジ許して*/
val Fragment.menu_text_home: TextView
    get() = requireView().findViewById(R.id.menu_text_home)

/**エクステンション型です　マジ許して*/
val Dialog.menu_text_home: TextView
    get() = findViewById(R.id.menu_text_home)

/**エクステンション型です　マジ許して*/
val View.menu_text_home: TextView
    get() = findViewById(R.id.menu_text_home)

/**エクステンション型です　マジ許して*/
val Activity.menu_item_periodic: LinearLayoutCompat
    get() = findViewById(R.id.menu_item_periodic)

/**エクステンション型です　マジ許して*/
val Fragment.menu_item_periodic: LinearLayoutCompat
    get() = requireView().findViewById(R.id.menu_item_periodic)

/**エクステンション型です　マジ許して*/
val Dialog.menu_item_periodic: LinearLayoutCompat
    get() = findViewById(R.id.menu_item_periodic)

/**エクステンション型です　マジ許して*/
val View.menu_item_periodic: LinearLayoutCompat
    get() = findViewById(R.id.menu_item_periodic)

/**エクステンション型です　マジ許して*/
val Activity.menu_ic_periodic: ImageView
    get() = findViewById(R.id.menu_ic_periodic)

/**エクステンション型です　マジ許して*/
val Fragment.menu_ic_periodic: ImageView
    get() = requireView().findViewById(R.id.menu_ic_periodic)

/**エクステンション型です　マジ許して*/
val Dialog.menu_ic_periodic: ImageView
    get() = findViewById(R.id.menu_ic_periodic)

/**エクステンション型です　マジ許して*/
val View.menu_ic_periodic: ImageView
    get() = findViewById(R.id.menu_ic_periodic)

/**エクステンション型です　マジ許して*/
val Activity.menu_text_periodic: TextView
    get() = findViewById(R.id.menu_text_periodic)

/**エクステンション型です　マジ許して*/
val Fragment.menu_text_periodic: TextView
    get() = requireView().findViewById(R.id.menu_text_periodic)

/**エクステンション型です　マジ許して*/
val Dialog.menu_text_periodic: TextView
    get() = findViewById(R.id.menu_text_periodic)

/**エクステンション型です　マジ許して*/
val View.menu_text_periodic: TextView
    get() = findViewById(R.id.menu_text_periodic)

/**エクステンション型です　マジ許して*/
val Activity.menu_task: ImageView
    get() = findViewById(R.id.menu_task)

/**エクステンション型です　マジ許して*/
val Fragment.menu_task: ImageView
    get() = requireView().findViewById(R.id.menu_task)

/**エクステンション型です　マジ許して*/
val Dialog.menu_task: ImageView
    get() = findViewById(R.id.menu_task)

/**エクステンション型です　マジ許して*/
val View.menu_task: ImageView
    get() = findViewById(R.id.menu_task)

/**エクステンション型です　マジ許して*/
val Activity.menu_btn: ImageView
    get() = findViewById(R.id.menu_btn)

/**エクステンション型です　マジ許して*/
val Fragment.menu_btn: ImageView
    get() = requireView().findViewById(R.id.menu_btn)

/**エクステンション型です　マジ許して*/
val Dialog.menu_btn: ImageView
    get() = findViewById(R.id.menu_btn)

/**エクステンション型です　マジ許して*/
val View.menu_btn: ImageView
    get() = findViewById(R.id.menu_btn)

/**エクステンション型です　マジ許して*/
val Activity.menu_more: ImageView
    get() = findViewById(R.id.menu_more)

/**エクステンション型です　マジ許して*/
val Fragment.menu_more: ImageView
    get() = requireView().findViewById(R.id.menu_more)

/**エクステンション型です　マジ許して*/
val Dialog.menu_more: ImageView
    get() = findViewById(R.id.menu_more)

/**エクステンション型です　マジ許して*/
val View.menu_more: ImageView
    get() = findViewById(R.id.menu_more)

/**エクステンション型です　マジ許して*/
val Activity.menu_item_note: LinearLayoutCompat
    get() = findViewById(R.id.menu_item_note)

/**エクステンション型です　マジ許して*/
val Fragment.menu_item_note: LinearLayoutCompat
    get() = requireView().findViewById(R.id.menu_item_note)

/**エクステンション型です　マジ許して*/
val Dialog.menu_item_note: LinearLayoutCompat
    get() = findViewById(R.id.menu_item_note)

/**エクステンション型です　マジ許して*/
val View.menu_item_note: LinearLayoutCompat
    get() = findViewById(R.id.menu_item_note)

/**エクステンション型です　マジ許して*/
val Activity.menu_ic_note: ImageView
    get() = findViewById(R.id.menu_ic_note)

/**エクステンション型です　マジ許して*/
val Fragment.menu_ic_note: ImageView
    get() = requireView().findViewById(R.id.menu_ic_note)

/**エクステンション型です　マジ許して*/
val Dialog.menu_ic_note: ImageView
    get() = findViewById(R.id.menu_ic_note)

/**エクステンション型です　マジ許して*/
val View.menu_ic_note: ImageView
    get() = findViewById(R.id.menu_ic_note)

/**エクステンション型です　マジ許して*/
val Activity.menu_text_note: TextView
    get() = findViewById(R.id.menu_text_note)

/**エクステンション型です　マジ許して*/
val Fragment.menu_text_note: TextView
    get() = requireView().findViewById(R.id.menu_text_note)

/**エクステンション型です　マジ許して*/
val Dialog.menu_text_note: TextView
    get() = findViewById(R.id.menu_text_note)

/**エクステンション型です　マジ許して*/
val View.menu_text_note: TextView
    get() = findViewById(R.id.menu_text_note)

/**エクステンション型です　マジ許して*/
val Activity.menu_item_setting: LinearLayoutCompat
    get() = findViewById(R.id.menu_item_setting)

/**エクステンション型です　マジ許して*/
val Fragment.menu_item_setting: LinearLayoutCompat
    get() = requireView().findViewById(R.id.menu_item_setting)

/**エクステンション型です　マジ許して*/
val Dialog.menu_item_setting: LinearLayoutCompat
    get() = findViewById(R.id.menu_item_setting)

/**エクステンション型です　マジ許して*/
val View.menu_item_setting: LinearLayoutCompat
    get() = findViewById(R.id.menu_item_setting)

/**エクステンション型です　マジ許して*/
val Activity.menu_ic_setting: ImageView
    get() = findViewById(R.id.menu_ic_setting)

/**エクステンション型です　マジ許して*/
val Fragment.menu_ic_setting: ImageView
    get() = requireView().findViewById(R.id.menu_ic_setting)

/**エクステンション型です　マジ許して*/
val Dialog.menu_ic_setting: ImageView
    get() = findViewById(R.id.menu_ic_setting)

/**エクステンション型です　マジ許して*/
val View.menu_ic_setting: ImageView
    get() = findViewById(R.id.menu_ic_setting)

/**エクステンション型です　マジ許して*/
val Activity.menu_text_setting: TextView
    get() = findViewById(R.id.menu_text_setting)

/**エクステンション型です　マジ許して*/
val Fragment.menu_text_setting: TextView
    get() = requireView().findViewById(R.id.menu_text_setting)

/**エクステンション型です　マジ許して*/
val Dialog.menu_text_setting: TextView
    get() = findViewById(R.id.menu_text_setting)

/**エクステンション型です　マジ許して*/
val View.menu_text_setting: TextView
    get() = findViewById(R.id.menu_text_setting)

/**エクステンション型です　マジ許して*/
val Activity.add_task: FloatingActionButton
    get() = findViewById(R.id.add_task)

/**エクステンション型です　マジ許して*/
val Fragment.add_task: FloatingActionButton
    get() = requireView().findViewById(R.id.add_task)

/**エクステンション型です　マジ許して*/
val Dialog.add_task: FloatingActionButton
    get() = findViewById(R.id.add_task)

/**エクステンション型です　マジ許して*/
val View.add_task: FloatingActionButton
    get() = findViewById(R.id.add_task)

/**エクステンション型です　マジ許して*/
val Activity.add_note: FloatingActionButton
    get() = findViewById(R.id.add_note)

/**エクステンション型です　マジ許して*/
val Fragment.add_note: FloatingActionButton
    get() = requireView().findViewById(R.id.add_note)

/**エクステンション型です　マジ許して*/
val Dialog.add_note: FloatingActionButton
    get() = findViewById(R.id.add_note)

/**エクステンション型です　マジ許して*/
val View.add_note: FloatingActionButton
    get() = findViewById(R.id.add_note)

/**エクステンション型です　マジ許して*/
val Activity.floatingActionButton: FloatingActionButton
    get() = findViewById(R.id.floatingActionButton)

/**エクステンション型です　マジ許して*/
val Fragment.floatingActionButton: FloatingActionButton
    get() = requireView().findViewById(R.id.floatingActionButton)

/**エクステンション型です　マジ許して*/
val Dialog.floatingActionButton: FloatingActionButton
    get() = findViewById(R.id.floatingActionButton)

/**エクステンション型です　マジ許して*/
val View.floatingActionButton: FloatingActionButton
    get() = findViewById(R.id.floatingActionButton)

/**エクステンション型です　マジ許して*/
val Activity.mViewPager: KKViewPager
    get() = findViewById(R.id.mViewPager)

/**エクステンション型です　マジ許して*/
val Fragment.mViewPager: KKViewPager
    get() = requireView().findViewById(R.id.mViewPager)

/**エクステンション型です　マジ許して*/
val Dialog.mViewPager: KKViewPager
    get() = findViewById(R.id.mViewPager)

/**エクステンション型です　マジ許して*/
val View.mViewPager: KKViewPager
    get() = findViewById(R.id.mViewPager)
