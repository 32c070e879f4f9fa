/*
 * Holds app-wide fixed values in one companion object: screen and command codes, alarm, repeat,
 * lock and payment codes, request codes, and label tables for dates, months and weekdays. Most
 * members are compile-time constants. The lists and maps are built once when the companion is
 * first used, except archivCategory, defaultCategory and defCats, whose getters build new objects
 * on every read. Many members are var, so a reassignment at runtime is seen by every reader.
 */
package srf.com.hasebu.backend.values

import android.Manifest
import srf.com.hasebu.R
import srf.com.hasebu.orm.models.Category
import srf.com.hasebu.orm.models.Tag

class ConstantValue {

    companion object{

        const val cellHeight = 52
        /**
         * The screen state codes run from 1 to 6 but are declared out of order, and each value is
         * distinct.
         */
        const val noteTaskState = 3
        const val habitState = 2
        const val homeState = 1
        const val taskState = 4
        const val moreState = 5
        const val settingState = 6
        /**
         * POST_NOTIFICATIONS is a compile-time string, so the list holds it on any API level, but
         * it is only a runtime permission from API 33.
         */
        val permissions = arrayListOf<String>(Manifest.permission.POST_NOTIFICATIONS)

        //Default settings
        var settingAvatar = 0
        var settingAppreance = 1
        var settingAlarm = 2
        var settingSecurity = 3
        var settingDatabase = 4

        /**
         * SettingData copies the Int values of the setting ids when the companion initializes, so
         * a later reassignment such as settingAlarm = 9 leaves the stored id at 2. List position
         * equals id, from 0 to 4.
         */
        val settingArray = arrayListOf(
            SettingData("", settingAvatar, R.drawable.ic_setting_appreance),
            SettingData("تغییرات ظاهری", settingAppreance, R.drawable.ic_setting_appreance),
            SettingData("یاداوری ها", settingAlarm, R.drawable.ic_setting_alarms),
            SettingData("حریم خصوصی و امنیت", settingSecurity, R.drawable.ic_setting_security),
            SettingData("پایگاه داده", settingDatabase, R.drawable.ic_setting_database)
        )

        // New objects on each read: the Store keeps the object it is given, so a shared one would carry its
        // habits into a later store (after a reset or restore).
        val archivCategory get() = Category(100,"آرشیو",1,10,"ic_z65").apply { fid = 1000 }
        val defaultCategory get() = Category(101,"پیش فرض",2,0,"ic_z34").apply { fid = 1001 }
        /**
         * Each read calls both getters, so every call returns a new list with two new Category
         * objects. Identity comparison between two reads is never true.
         */
        val defCats get() = arrayListOf(archivCategory,defaultCategory)

        /**
         * Unlike the categories, both tags are created once and shared. defaultTags holds these
         * same two instances, so a change to habitTag shows through defaultTags.
         */
        val habitTag = Tag(0,"عادت ها")
        val dailyNote = Tag(1,"یادداشت روز")
        val defaultTags = arrayListOf(habitTag,dailyNote)

        const val ArchivedType = 1
        const val ActivatedType = 0
        const val ALARM_ALARM = 2
        const val ALARM_DEACTIVE = 0
        const val ALARM_ACTIVE = 1
        /**
         * The periodic state is a Boolean with true for activated, while ArchivedType uses 1 for
         * archived. Map between them explicitly: ActivatedType 0 pairs with PERIODIC_ACTIVATED
         * true.
         */
        const val PERIODIC_ARCHIVED = false
        const val PERIODIC_ACTIVATED = true
        const val REPEAT_TYPE_DAILY = 0
        const val REPEAT_TYPE_WEEKLY = 1
        const val REPEAT_TYPE_MONTHLY = 2
        const val REPEAT_TYPE_YEARLY = 3
        const val REPEAT_TYPE_PERIODICLY = 4
        const val REPEAT_TYPE_UNREGULARLY = 5
        /**
         * The Long lock states use 0 to 2 for settled levels and negative values for waiting (-1)
         * and error (-2). A check of >= 0 separates a settled state from a pending or failed one.
         */
        const val Lock_State_Free = 0L
        const val Lock_State_Limited = 1L
        const val Lock_State_Premium = 2L
        const val Lock_State_Error = -2L
        const val Lock_State_Waiting = -1L
        /**
         * The request codes 100 to 104 are distinct from each other and from the 40 to 42 codes
         * below.
         */
        const val Note_Request_Code = 100
        const val Task_Request_Code = 101
        const val Tag_Request_Code = 102
        const val Habit_Request_Code = 103
        const val Read_Phone_State_Request_Code = 104
        /**
         * The command strings are compared as text, so the sender and receiver must use the exact
         * same value. String equality is case-sensitive, which matters for the mixed-case value of
         * Cmd_Nothing.
         */
        const val Cmd_InsertDel = "insert_del"
        const val Cmd_Insert = "insert"
        const val Cmd_Del = "del"
        const val Cmd_DataSet_Change = "data_set_change"
        const val Cmd_Item_Change = "change"
        const val Cmd_Reload = "reload"
        const val Cmd_Lock_State = "lock_state"
        const val Cmd_Archive = "archive"
        const val Cmd_Archive_Habit = "archive_habit"
        const val Cmd_Delete_Habit = "del_habit"
        const val Cmd_Set_Selected_date = "set_selected_date"
        const val Cmd_Temp_Del = "temp_del"
        const val CmdMainToFrag_NewNote = "new_note"
        const val CmdMainToFrag_NewTask = "new_task"
        const val CmdMainToFrag_AddCategory = "add_category"
        const val Cmd_Update_Available = "update_available"
        const val Cmd_Refresh = "refresh"
        const val Cmd_Nothing = "noThing"


        // Alarm
        const val Daily_Calc_Generator = 0
        const val Daily_Review_Calculation = -2
        const val Daily_Review_Review = -1
        const val Daily_Alarm_Done_Receiver = -3
        const val Daily_Alarm_Deactive_Alarm_Receiver = -4
        const val Daily_Deactive_Review_Receiver = -5
        const val Daily_Deactive_Calculation_Receiver = -6
        const val Adan = 1


        // Views/Event Type
        const val EventTypeNote = 1
        const val EventTypeEvent = 0
        const val EventTypeAstr = 2

        // SHOW TYPES
        const val MonthlyShow = 1
        const val YearlyShow = 2
        const val DailyShow = 0

        //Cloud Event
        const val CREATE_REQUEST_CODE = 40
        const val OPEN_REQUEST_CODE = 41
        const val SAVE_REQUEST_CODE = 42

        //division types
        const val TaskType: Int = 6

        // Calendar types
        const val GregType = 0
        const val PersianType = 1
        const val ArabicType = 2
        /**
         * AstronomicalCalendar shares the value 2 with ArabicType, so a check on the value cannot
         * tell the two apart.
         */
        const val AstronomicalCalendar = 2

        // User states
        var userState = mapOf("login" to -1, "tell" to 0,"pcode" to 6, "code" to 1, "register" to 2, "pay" to 3, "buy" to 3, "active" to 4, "splash" to 4, "deActive" to 5)

        //Team Info
        const val EMAIL = "contact@mail.example"
        const val MOBILE = "09000000000"

        //Payment
        const val Type_Donate = 1
        const val Type_Payment = 2
        const val Type_Collaboration = 3

        const val PAYMENT_LIMITED = "1_10_365"
        const val PAYMENT_PREMIUM = "1_500000_premium"
        const val PAYMENT_COLLABORATION_10 = "collaboration_10"
        const val PAYMENT_COLLABORATION_20 = "collaboration_20"
        const val PAYMENT_COLLABORATION_30 = "collaboration_30"
        const val PAYMENT_COLLABORATION_50 = "collaboration_50"
        const val PAYMENT_COLLABORATION_100 = "collaboration_100"
        const val MERCHENT_ID = "YOUR_MERCHANT_ID"
        const val RETURN_URI = "return_uri"

        /**
         * PAY_MUTE is 0, and the other pay states run from 1 to 3.
         */
        const val PAY_START = 0x01
        const val PAY_SUCCESS = 0x02
        const val PAY_FAILED = 0x03
        const val PAY_MUTE = 0x00

        /**
         * Index 0 holds R.string.empty, so the array has 13 entries and month numbers 1 to 12
         * index it directly. ZODIAC_MONTHS_EMOJI uses the same layout.
         */
        val ZODIAC_MONTHS = intArrayOf(R.string.empty, R.string.aries, R.string.taurus, R.string.gemini, R.string.cancer, R.string.leo, R.string.virgo, R.string.libra, R.string.scorpio, R.string.sagittarius, R.string.capricorn, R.string.aquarius, R.string.pisces)
        val ZODIAC_MONTHS_EMOJI = intArrayOf(R.string.empty, R.string.aries_emoji, R.string.taurus_emoji, R.string.gemini_emoji, R.string.cancer_emoji, R.string.leo_emoji, R.string.virgo_emoji, R.string.libra_emoji, R.string.scorpio_emoji, R.string.sagittarius_emoji, R.string.capricorn_emoji, R.string.aquarius_emoji, R.string.pisces_emoji)
        /**
         * The list starts at year10, so yearK sits at index (K + 2) % 12. For example, year1 is at
         * index 3 and year12 is at index 2.
         */
        val YEARS_NAME = intArrayOf(R.string.year10, R.string.year11, R.string.year12, R.string.year1, R.string.year2, R.string.year3, R.string.year4, R.string.year5, R.string.year6, R.string.year7, R.string.year8, R.string.year9)
        const val NumberOfYearCol: Int = 5
        const val NumberOfYearRow: Int = 5
        /**
         * NumberOfYears is 25, the number of cells in the 5 by 5 grid given by the column and row
         * counts.
         */
        const val NumberOfYears: Int = 25

        // Custom Dialog
        const val SWIPE_UP = 1
        const val SWIPE_DOWN = 2
        const val SWIPE_LEFT = 3
        const val SWIPE_RIGHT = 4

        const val NoteType: Int = 5
        const val SwapLeft: Int = 0
        const val SwapRight: Int = 1
        const val EventNote: Int = 0

        /**
         * These follow the sign convention of compareTo. However, compareTo may return any
         * negative or positive number, so only its sign can be mapped onto these values.
         */
        const val Date_is_Equal = 0
        const val Date_is_Befor = -1
        const val Date_is_After = 1

        /*
            * Formated Stuffes
            */
        var formalDistanceDay: Map<Long, String> = mapOf(
            -3L to "پس پریروز",
            -2L to "پریروز",
            -1L to "دیروز",
            0L to "امروز",
            1L to "فردا",
            2L to "پس فردا",
            3L to "پسون فردا"
        )

        /**
         * Keys run from 1 to 12, and any other key returns null.
         */
        var numbers: Map<Int, String> = mapOf(
            1 to "اول",
            2 to "دوم",
            3 to "سوم",
            4 to "چهارم",
            5 to "پنجم",
            6 to "ششم",
            7 to "هفتم",
            8 to "هشتم",
            9 to "نهم",
            10 to "دهم",
            11 to "یازدهم",
            12 to "دوازدهم"
        )

        /**
         * Same order as persianMonths, so one month index serves both arrays.
         */
        var ShortPersianMonths: Array<String> = arrayOf(
            "فر", "اردی", "خرداد", "تیر",
            "مرداد", "شهر", "مهر", "آبان",
            "آذر", "دی", "بهمن", "اسفند"
        )

        /**
         * The map is empty until formatedDistanceDay() runs. Reading the property before that call
         * gives an empty map.
         */
        var formatedDistanceDay: HashMap<Int, String> = HashMap()

        // Fills the relative day names (-2..2) and returns the map
        fun formatedDistanceDay(): HashMap<Int, String> {
            // Each call writes the same five keys again into the shared map and returns that same
            // instance, so repeated calls overwrite entries without adding new ones. The keys are
            // Int from -2 to 2, while formalDistanceDay uses Long keys from -3 to 3.
            formatedDistanceDay[-2] = "پریروز"
            formatedDistanceDay[-1] = "دیروز"
            formatedDistanceDay[0] = "امروز"
            formatedDistanceDay[1] = "فردا"
            formatedDistanceDay[2] = "پس فردا"
            return formatedDistanceDay
        }

        var chartTypeArrayDone: Array<String> = arrayOf(
            "کل دوره", "ماهانه", "هفتگی"
        )

        /**
         * The first three entries match chartTypeArrayDone, so indices 0 to 2 mean the same in
         * both arrays.
         */
        var chartTypeArrayST: Array<String> = arrayOf(
            "کل دوره", "ماهانه", "هفتگی", "روزانه"
        )

        /**
         * All three weekday lists start at Saturday. With java.util.Calendar, DAY_OF_WEEK % 7
         * gives the index: SATURDAY 7 maps to 0, SUNDAY 1 maps to 1, and FRIDAY 6 maps to 6.
         */
        var EnglishWeekDaysShort: ArrayList<String> = arrayListOf(
            "Sat", "Sun", "Mon",
            "Tue", "Wed", "Thu", "Fri"
        )

        var EnglishWeekDays: ArrayList<String> = arrayListOf(
            "Saturday", "Sunday", "Monday",
            "Tuesday", "Wednesday", "Thursday", "Friday"
        )

        var iranianWeekDays: ArrayList<String> = arrayListOf(
            "شنبه", "یک‌شنبه", "دوشنبه",
            "سه‌شنبه", "چهارشنبه", "پنج‌شنبه", "جمعه"
        )

        /**
         * The month lists are zero-based, so month number m is at index m - 1. This differs from
         * ZODIAC_MONTHS, which keeps a placeholder at index 0.
         */
        var gregorianMonths: ArrayList<String> = arrayListOf(
            "ژانویه", "فوریه", "مارس", "آوریل", "مه", "ژوئن", "ژوئیه",
            "اوت", "سپتامبر", "اکتبر", "نوامبر", "دسامبر"
        )

        var islamicMonths: ArrayList<String> = arrayListOf(
            "محرم", "صفر", "ربيع الأول", "ربیع الثاني", "جمادى الأولى", "جمادی الثانية", "رجب", "شعبان",
            "رمضان", "شوال", "ذو القعده", "ذو الحجه"
        )

        var persianMonths: Array<String> = arrayOf(
            "فروردین", "اردیبهشت", "خرداد",
            "تیر", "مرداد", "شهریور", "مهر",
            "آبان", "آذر", "دی",
            "بهمن", "اسفند"
        )

        /**
         * A new array is built on each call, so a caller may modify the result without affecting
         * other callers.
         */
        fun getShowTypesArr(): Array<String> = arrayOf(
            "روزانه",
            "ماهانه",
            "سالانه"
        )

        fun getDateTypesArr(): Array<String> = arrayOf(
            "میلادی",
            "شمسی",
            "قمری"
        )
        /**
         * SettingData is a plain class with var fields, so equality is by identity. Changing a
         * field on an entry of settingArray changes the shared list.
         */
        class SettingData(var title: String, var id: Int, var icon: Int){

        }
    }
}
