package srf.com.hasebu.views.personal_calc_fragment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.charts.LineChart

import srf.com.hasebu.R

// region NestedScrollView Activity
inline val Activity.root: NestedScrollView
    get() = findViewById(R.id.root)
// endregion


// region NestedScrollView Fragment
inline val Fragment.root: NestedScrollView
    get() = requireView().findViewById(R.id.root)
// endregion


// region NestedScrollView Dialog
inline val Dialog.root: NestedScrollView
    get() = findViewById(R.id.root)
// endregion

// region NestedScrollView View
inline val View.root: NestedScrollView
    get() = findViewById(R.id.root)
// endregion


// region TextView Activity
inline val Activity.rep_desc: TextView
    get() = findViewById(R.id.rep_desc)
// endregion


// region TextView Fragment
inline val Fragment.rep_desc: TextView
    get() = requireView().findViewById(R.id.rep_desc)
// endregion


// region TextView Dialog
inline val Dialog.rep_desc: TextView
    get() = findViewById(R.id.rep_desc)
// endregion

// region TextView View
inline val View.rep_desc: TextView
    get() = findViewById(R.id.rep_desc)
// endregion


// region LinearLayoutCompat Activity
inline val Activity.done_root: LinearLayoutCompat
    get() = findViewById(R.id.done_root)
// endregion


// region LinearLayoutCompat Fragment
inline val Fragment.done_root: LinearLayoutCompat
    get() = requireView().findViewById(R.id.done_root)
// endregion


// region LinearLayoutCompat Dialog
inline val Dialog.done_root: LinearLayoutCompat
    get() = findViewById(R.id.done_root)
// endregion

// region LinearLayoutCompat View
inline val View.done_root: LinearLayoutCompat
    get() = findViewById(R.id.done_root)
// endregion


// region LinearLayout Activity
inline val Activity.done_header_root: LinearLayout
    get() = findViewById(R.id.done_header_root)
// endregion


// region LinearLayout Fragment
inline val Fragment.done_header_root: LinearLayout
    get() = requireView().findViewById(R.id.done_header_root)
// endregion


// region LinearLayout Dialog
inline val Dialog.done_header_root: LinearLayout
    get() = findViewById(R.id.done_header_root)
// endregion

// region LinearLayout View
inline val View.done_header_root: LinearLayout
    get() = findViewById(R.id.done_header_root)
// endregion


// region ImageView Activity
inline val Activity.ic_done: ImageView
    get() = findViewById(R.id.ic_done)
// endregion


// region ImageView Fragment
inline val Fragment.ic_done: ImageView
    get() = requireView().findViewById(R.id.ic_done)
// endregion


// region ImageView Dialog
inline val Dialog.ic_done: ImageView
    get() = findViewById(R.id.ic_done)
// endregion

// region ImageView View
inline val View.ic_done: ImageView
    get() = findViewById(R.id.ic_done)
// endregion


// region CheckBox Activity
inline val Activity.done: CheckBox
    get() = findViewById(R.id.done)
// endregion


// region CheckBox Fragment
inline val Fragment.done: CheckBox
    get() = requireView().findViewById(R.id.done)
// endregion


// region CheckBox Dialog
inline val Dialog.done: CheckBox
    get() = findViewById(R.id.done)
// endregion

// region CheckBox View
inline val View.done: CheckBox
    get() = findViewById(R.id.done)
// endregion


// region ImageView Activity
inline val Activity.done_down: ImageView
    get() = findViewById(R.id.done_down)
// endregion


// region ImageView Fragment
inline val Fragment.done_down: ImageView
    get() = requireView().findViewById(R.id.done_down)
// endregion


// region ImageView Dialog
inline val Dialog.done_down: ImageView
    get() = findViewById(R.id.done_down)
// endregion

// region ImageView View
inline val View.done_down: ImageView
    get() = findViewById(R.id.done_down)
// endregion


// region ImageView Activity
inline val Activity.imageView4: ImageView
    get() = findViewById(R.id.imageView4)
// endregion


// region ImageView Fragment
inline val Fragment.imageView4: ImageView
    get() = requireView().findViewById(R.id.imageView4)
// endregion


// region ImageView Dialog
inline val Dialog.imageView4: ImageView
    get() = findViewById(R.id.imageView4)
// endregion

// region ImageView View
inline val View.imageView4: ImageView
    get() = findViewById(R.id.imageView4)
// endregion


// region TextView Activity
inline val Activity.done_total_percent: TextView
    get() = findViewById(R.id.done_total_percent)
// endregion


// region TextView Fragment
inline val Fragment.done_total_percent: TextView
    get() = requireView().findViewById(R.id.done_total_percent)
// endregion


// region TextView Dialog
inline val Dialog.done_total_percent: TextView
    get() = findViewById(R.id.done_total_percent)
// endregion

// region TextView View
inline val View.done_total_percent: TextView
    get() = findViewById(R.id.done_total_percent)
// endregion


// region LinearLayout Activity
inline val Activity.done_more_root: LinearLayout
    get() = findViewById(R.id.done_more_root)
// endregion


// region LinearLayout Fragment
inline val Fragment.done_more_root: LinearLayout
    get() = requireView().findViewById(R.id.done_more_root)
// endregion


// region LinearLayout Dialog
inline val Dialog.done_more_root: LinearLayout
    get() = findViewById(R.id.done_more_root)
// endregion

// region LinearLayout View
inline val View.done_more_root: LinearLayout
    get() = findViewById(R.id.done_more_root)
// endregion


// region LineChart Activity
inline val Activity.done_chart: LineChart
    get() = findViewById(R.id.done_chart)
// endregion


// region LineChart Fragment
inline val Fragment.done_chart: LineChart
    get() = requireView().findViewById(R.id.done_chart)
// endregion


// region LineChart Dialog
inline val Dialog.done_chart: LineChart
    get() = findViewById(R.id.done_chart)
// endregion

// region LineChart View
inline val View.done_chart: LineChart
    get() = findViewById(R.id.done_chart)
// endregion


// region LinearLayoutCompat Activity
inline val Activity.time_root: LinearLayoutCompat
    get() = findViewById(R.id.time_root)
// endregion


// region LinearLayoutCompat Fragment
inline val Fragment.time_root: LinearLayoutCompat
    get() = requireView().findViewById(R.id.time_root)
// endregion


// region LinearLayoutCompat Dialog
inline val Dialog.time_root: LinearLayoutCompat
    get() = findViewById(R.id.time_root)
// endregion

// region LinearLayoutCompat View
inline val View.time_root: LinearLayoutCompat
    get() = findViewById(R.id.time_root)
// endregion


// region LinearLayout Activity
inline val Activity.time_header_root: LinearLayout
    get() = findViewById(R.id.time_header_root)
// endregion


// region LinearLayout Fragment
inline val Fragment.time_header_root: LinearLayout
    get() = requireView().findViewById(R.id.time_header_root)
// endregion


// region LinearLayout Dialog
inline val Dialog.time_header_root: LinearLayout
    get() = findViewById(R.id.time_header_root)
// endregion

// region LinearLayout View
inline val View.time_header_root: LinearLayout
    get() = findViewById(R.id.time_header_root)
// endregion


// region ImageView Activity
inline val Activity.ic_time: ImageView
    get() = findViewById(R.id.ic_time)
// endregion


// region ImageView Fragment
inline val Fragment.ic_time: ImageView
    get() = requireView().findViewById(R.id.ic_time)
// endregion


// region ImageView Dialog
inline val Dialog.ic_time: ImageView
    get() = findViewById(R.id.ic_time)
// endregion

// region ImageView View
inline val View.ic_time: ImageView
    get() = findViewById(R.id.ic_time)
// endregion


// region AppCompatButton Activity
inline val Activity.timep15: AppCompatButton
    get() = findViewById(R.id.timep15)
// endregion


// region AppCompatButton Fragment
inline val Fragment.timep15: AppCompatButton
    get() = requireView().findViewById(R.id.timep15)
// endregion


// region AppCompatButton Dialog
inline val Dialog.timep15: AppCompatButton
    get() = findViewById(R.id.timep15)
// endregion

// region AppCompatButton View
inline val View.timep15: AppCompatButton
    get() = findViewById(R.id.timep15)
// endregion


// region AppCompatButton Activity
inline val Activity.timep5: AppCompatButton
    get() = findViewById(R.id.timep5)
// endregion


// region AppCompatButton Fragment
inline val Fragment.timep5: AppCompatButton
    get() = requireView().findViewById(R.id.timep5)
// endregion


// region AppCompatButton Dialog
inline val Dialog.timep5: AppCompatButton
    get() = findViewById(R.id.timep5)
// endregion

// region AppCompatButton View
inline val View.timep5: AppCompatButton
    get() = findViewById(R.id.timep5)
// endregion


// region AppCompatTextView Activity
inline val Activity.time: AppCompatTextView
    get() = findViewById(R.id.time)
// endregion


// region AppCompatTextView Fragment
inline val Fragment.time: AppCompatTextView
    get() = requireView().findViewById(R.id.time)
// endregion


// region AppCompatTextView Dialog
inline val Dialog.time: AppCompatTextView
    get() = findViewById(R.id.time)
// endregion

// region AppCompatTextView View
inline val View.time: AppCompatTextView
    get() = findViewById(R.id.time)
// endregion


// region AppCompatButton Activity
inline val Activity.timem5: AppCompatButton
    get() = findViewById(R.id.timem5)
// endregion


// region AppCompatButton Fragment
inline val Fragment.timem5: AppCompatButton
    get() = requireView().findViewById(R.id.timem5)
// endregion


// region AppCompatButton Dialog
inline val Dialog.timem5: AppCompatButton
    get() = findViewById(R.id.timem5)
// endregion

// region AppCompatButton View
inline val View.timem5: AppCompatButton
    get() = findViewById(R.id.timem5)
// endregion


// region AppCompatButton Activity
inline val Activity.timem15: AppCompatButton
    get() = findViewById(R.id.timem15)
// endregion


// region AppCompatButton Fragment
inline val Fragment.timem15: AppCompatButton
    get() = requireView().findViewById(R.id.timem15)
// endregion


// region AppCompatButton Dialog
inline val Dialog.timem15: AppCompatButton
    get() = findViewById(R.id.timem15)
// endregion

// region AppCompatButton View
inline val View.timem15: AppCompatButton
    get() = findViewById(R.id.timem15)
// endregion


// region ImageView Activity
inline val Activity.time_down: ImageView
    get() = findViewById(R.id.time_down)
// endregion


// region ImageView Fragment
inline val Fragment.time_down: ImageView
    get() = requireView().findViewById(R.id.time_down)
// endregion


// region ImageView Dialog
inline val Dialog.time_down: ImageView
    get() = findViewById(R.id.time_down)
// endregion

// region ImageView View
inline val View.time_down: ImageView
    get() = findViewById(R.id.time_down)
// endregion


// region TextView Activity
inline val Activity.time_total_percent: TextView
    get() = findViewById(R.id.time_total_percent)
// endregion


// region TextView Fragment
inline val Fragment.time_total_percent: TextView
    get() = requireView().findViewById(R.id.time_total_percent)
// endregion


// region TextView Dialog
inline val Dialog.time_total_percent: TextView
    get() = findViewById(R.id.time_total_percent)
// endregion

// region TextView View
inline val View.time_total_percent: TextView
    get() = findViewById(R.id.time_total_percent)
// endregion


// region TextView Activity
inline val Activity.time_total_avg: TextView
    get() = findViewById(R.id.time_total_avg)
// endregion


// region TextView Fragment
inline val Fragment.time_total_avg: TextView
    get() = requireView().findViewById(R.id.time_total_avg)
// endregion


// region TextView Dialog
inline val Dialog.time_total_avg: TextView
    get() = findViewById(R.id.time_total_avg)
// endregion

// region TextView View
inline val View.time_total_avg: TextView
    get() = findViewById(R.id.time_total_avg)
// endregion


// region LinearLayout Activity
inline val Activity.time_more_root: LinearLayout
    get() = findViewById(R.id.time_more_root)
// endregion


// region LinearLayout Fragment
inline val Fragment.time_more_root: LinearLayout
    get() = requireView().findViewById(R.id.time_more_root)
// endregion


// region LinearLayout Dialog
inline val Dialog.time_more_root: LinearLayout
    get() = findViewById(R.id.time_more_root)
// endregion

// region LinearLayout View
inline val View.time_more_root: LinearLayout
    get() = findViewById(R.id.time_more_root)
// endregion


// region LineChart Activity
inline val Activity.time_chart: LineChart
    get() = findViewById(R.id.time_chart)
// endregion


// region LineChart Fragment
inline val Fragment.time_chart: LineChart
    get() = requireView().findViewById(R.id.time_chart)
// endregion


// region LineChart Dialog
inline val Dialog.time_chart: LineChart
    get() = findViewById(R.id.time_chart)
// endregion

// region LineChart View
inline val View.time_chart: LineChart
    get() = findViewById(R.id.time_chart)
// endregion


// region LinearLayoutCompat Activity
inline val Activity.score_root: LinearLayoutCompat
    get() = findViewById(R.id.score_root)
// endregion


// region LinearLayoutCompat Fragment
inline val Fragment.score_root: LinearLayoutCompat
    get() = requireView().findViewById(R.id.score_root)
// endregion


// region LinearLayoutCompat Dialog
inline val Dialog.score_root: LinearLayoutCompat
    get() = findViewById(R.id.score_root)
// endregion

// region LinearLayoutCompat View
inline val View.score_root: LinearLayoutCompat
    get() = findViewById(R.id.score_root)
// endregion


// region LinearLayout Activity
inline val Activity.score_header_root: LinearLayout
    get() = findViewById(R.id.score_header_root)
// endregion


// region LinearLayout Fragment
inline val Fragment.score_header_root: LinearLayout
    get() = requireView().findViewById(R.id.score_header_root)
// endregion


// region LinearLayout Dialog
inline val Dialog.score_header_root: LinearLayout
    get() = findViewById(R.id.score_header_root)
// endregion

// region LinearLayout View
inline val View.score_header_root: LinearLayout
    get() = findViewById(R.id.score_header_root)
// endregion


// region ImageView Activity
inline val Activity.ic_score: ImageView
    get() = findViewById(R.id.ic_score)
// endregion


// region ImageView Fragment
inline val Fragment.ic_score: ImageView
    get() = requireView().findViewById(R.id.ic_score)
// endregion


// region ImageView Dialog
inline val Dialog.ic_score: ImageView
    get() = findViewById(R.id.ic_score)
// endregion

// region ImageView View
inline val View.ic_score: ImageView
    get() = findViewById(R.id.ic_score)
// endregion


// region AppCompatButton Activity
inline val Activity.scorep15: AppCompatButton
    get() = findViewById(R.id.scorep15)
// endregion


// region AppCompatButton Fragment
inline val Fragment.scorep15: AppCompatButton
    get() = requireView().findViewById(R.id.scorep15)
// endregion


// region AppCompatButton Dialog
inline val Dialog.scorep15: AppCompatButton
    get() = findViewById(R.id.scorep15)
// endregion

// region AppCompatButton View
inline val View.scorep15: AppCompatButton
    get() = findViewById(R.id.scorep15)
// endregion


// region AppCompatButton Activity
inline val Activity.scorep5: AppCompatButton
    get() = findViewById(R.id.scorep5)
// endregion


// region AppCompatButton Fragment
inline val Fragment.scorep5: AppCompatButton
    get() = requireView().findViewById(R.id.scorep5)
// endregion


// region AppCompatButton Dialog
inline val Dialog.scorep5: AppCompatButton
    get() = findViewById(R.id.scorep5)
// endregion

// region AppCompatButton View
inline val View.scorep5: AppCompatButton
    get() = findViewById(R.id.scorep5)
// endregion


// region AppCompatEditText Activity
inline val Activity.score: AppCompatEditText
    get() = findViewById(R.id.score)
// endregion


// region AppCompatEditText Fragment
inline val Fragment.score: AppCompatEditText
    get() = requireView().findViewById(R.id.score)
// endregion


// region AppCompatEditText Dialog
inline val Dialog.score: AppCompatEditText
    get() = findViewById(R.id.score)
// endregion

// region AppCompatEditText View
inline val View.score: AppCompatEditText
    get() = findViewById(R.id.score)
// endregion


// region AppCompatButton Activity
inline val Activity.scorem5: AppCompatButton
    get() = findViewById(R.id.scorem5)
// endregion


// region AppCompatButton Fragment
inline val Fragment.scorem5: AppCompatButton
    get() = requireView().findViewById(R.id.scorem5)
// endregion


// region AppCompatButton Dialog
inline val Dialog.scorem5: AppCompatButton
    get() = findViewById(R.id.scorem5)
// endregion

// region AppCompatButton View
inline val View.scorem5: AppCompatButton
    get() = findViewById(R.id.scorem5)
// endregion


// region AppCompatButton Activity
inline val Activity.scorem15: AppCompatButton
    get() = findViewById(R.id.scorem15)
// endregion


// region AppCompatButton Fragment
inline val Fragment.scorem15: AppCompatButton
    get() = requireView().findViewById(R.id.scorem15)
// endregion


// region AppCompatButton Dialog
inline val Dialog.scorem15: AppCompatButton
    get() = findViewById(R.id.scorem15)
// endregion

// region AppCompatButton View
inline val View.scorem15: AppCompatButton
    get() = findViewById(R.id.scorem15)
// endregion


// region ImageView Activity
inline val Activity.score_down: ImageView
    get() = findViewById(R.id.score_down)
// endregion


// region ImageView Fragment
inline val Fragment.score_down: ImageView
    get() = requireView().findViewById(R.id.score_down)
// endregion


// region ImageView Dialog
inline val Dialog.score_down: ImageView
    get() = findViewById(R.id.score_down)
// endregion

// region ImageView View
inline val View.score_down: ImageView
    get() = findViewById(R.id.score_down)
// endregion


// region TextView Activity
inline val Activity.score_total_percent: TextView
    get() = findViewById(R.id.score_total_percent)
// endregion


// region TextView Fragment
inline val Fragment.score_total_percent: TextView
    get() = requireView().findViewById(R.id.score_total_percent)
// endregion


// region TextView Dialog
inline val Dialog.score_total_percent: TextView
    get() = findViewById(R.id.score_total_percent)
// endregion

// region TextView View
inline val View.score_total_percent: TextView
    get() = findViewById(R.id.score_total_percent)
// endregion


// region TextView Activity
inline val Activity.score_total_avg: TextView
    get() = findViewById(R.id.score_total_avg)
// endregion


// region TextView Fragment
inline val Fragment.score_total_avg: TextView
    get() = requireView().findViewById(R.id.score_total_avg)
// endregion


// region TextView Dialog
inline val Dialog.score_total_avg: TextView
    get() = findViewById(R.id.score_total_avg)
// endregion

// region TextView View
inline val View.score_total_avg: TextView
    get() = findViewById(R.id.score_total_avg)
// endregion


// region LinearLayout Activity
inline val Activity.score_more_root: LinearLayout
    get() = findViewById(R.id.score_more_root)
// endregion


// region LinearLayout Fragment
inline val Fragment.score_more_root: LinearLayout
    get() = requireView().findViewById(R.id.score_more_root)
// endregion


// region LinearLayout Dialog
inline val Dialog.score_more_root: LinearLayout
    get() = findViewById(R.id.score_more_root)
// endregion

// region LinearLayout View
inline val View.score_more_root: LinearLayout
    get() = findViewById(R.id.score_more_root)
// endregion


// region LineChart Activity
inline val Activity.score_chart: LineChart
    get() = findViewById(R.id.score_chart)
// endregion


// region LineChart Fragment
inline val Fragment.score_chart: LineChart
    get() = requireView().findViewById(R.id.score_chart)
// endregion


// region LineChart Dialog
inline val Dialog.score_chart: LineChart
    get() = findViewById(R.id.score_chart)
// endregion

// region LineChart View
inline val View.score_chart: LineChart
    get() = findViewById(R.id.score_chart)
// endregion


// region LinearLayoutCompat Activity
inline val Activity.task_root: LinearLayoutCompat
    get() = findViewById(R.id.task_root)
// endregion


// region LinearLayoutCompat Fragment
inline val Fragment.task_root: LinearLayoutCompat
    get() = requireView().findViewById(R.id.task_root)
// endregion


// region LinearLayoutCompat Dialog
inline val Dialog.task_root: LinearLayoutCompat
    get() = findViewById(R.id.task_root)
// endregion

// region LinearLayoutCompat View
inline val View.task_root: LinearLayoutCompat
    get() = findViewById(R.id.task_root)
// endregion


// region LinearLayout Activity
inline val Activity.task_header_root: LinearLayout
    get() = findViewById(R.id.task_header_root)
// endregion


// region LinearLayout Fragment
inline val Fragment.task_header_root: LinearLayout
    get() = requireView().findViewById(R.id.task_header_root)
// endregion


// region LinearLayout Dialog
inline val Dialog.task_header_root: LinearLayout
    get() = findViewById(R.id.task_header_root)
// endregion

// region LinearLayout View
inline val View.task_header_root: LinearLayout
    get() = findViewById(R.id.task_header_root)
// endregion


// region ImageView Activity
inline val Activity.task_down: ImageView
    get() = findViewById(R.id.task_down)
// endregion


// region ImageView Fragment
inline val Fragment.task_down: ImageView
    get() = requireView().findViewById(R.id.task_down)
// endregion


// region ImageView Dialog
inline val Dialog.task_down: ImageView
    get() = findViewById(R.id.task_down)
// endregion

// region ImageView View
inline val View.task_down: ImageView
    get() = findViewById(R.id.task_down)
// endregion


// region LinearLayout Activity
inline val Activity.task_more_root: LinearLayout
    get() = findViewById(R.id.task_more_root)
// endregion


// region LinearLayout Fragment
inline val Fragment.task_more_root: LinearLayout
    get() = requireView().findViewById(R.id.task_more_root)
// endregion


// region LinearLayout Dialog
inline val Dialog.task_more_root: LinearLayout
    get() = findViewById(R.id.task_more_root)
// endregion

// region LinearLayout View
inline val View.task_more_root: LinearLayout
    get() = findViewById(R.id.task_more_root)
// endregion


// region AppCompatEditText Activity
inline val Activity.task_text: AppCompatEditText
    get() = findViewById(R.id.task_text)
// endregion


// region AppCompatEditText Fragment
inline val Fragment.task_text: AppCompatEditText
    get() = requireView().findViewById(R.id.task_text)
// endregion


// region AppCompatEditText Dialog
inline val Dialog.task_text: AppCompatEditText
    get() = findViewById(R.id.task_text)
// endregion

// region AppCompatEditText View
inline val View.task_text: AppCompatEditText
    get() = findViewById(R.id.task_text)
// endregion
