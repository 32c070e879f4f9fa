/*
 * Text models a persisted plain-text note with pin, sort order and creation, update and
 * soft-delete timestamps. The id is assigned at construction from the current time, after checking
 * the Text table for a clash. toJson writes only scalar fields, and getNextId offers a
 * max-plus-one alternative id.
 */
package srf.com.hasebu.orm.models

import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.PrimaryKey
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.Store

/**
 * 使用RealmObject进行严格的数据库表映射
 */
open class Text : RealmObject {

    @PrimaryKey
    var id: Long = newIdByTime()

    constructor() : super()

    /**
     * Sets only the text; id and timestamps keep their field defaults.
     */
    constructor(t: String) : this() {
        this.text = t
    }

    /**
     * A Text has no relationship lists, so the second element is always false. With primary or
     * isRealmObject true, the output holds only the id field.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String, Boolean> {
        val list = arrayListOf<String>()
        list.add(BaseModel.toJsonField("id", id))
        if(!primary && !isRealmObject){
            if(text != null){
                list.add(BaseModel.toJsonField("text", text))
            }
            if (pin != null) {
                list.add(BaseModel.toJsonField("pin", pin))
            }
            if (sortId != null) {
                list.add(BaseModel.toJsonField("sortId", sortId))
            }
            if (createdAt != null) {
                list.add(BaseModel.toJsonField("createdAt", createdAt))
            }
            if (updatedAt != null) {
                list.add(BaseModel.toJsonField("updatedAt", updatedAt))
            }
            if (deletedAt != null) {
                list.add(BaseModel.toJsonField("deletedAt", deletedAt))
            }
        }
        return Pair(list.joinToString(prefix = "{", postfix = "}", separator = ","), false)
    }

    /// 用户自定义 Text 标题，纯文本
    var text: String? = ""

    var pin: Boolean? = false

    var sortId: Long? = 0

    /// 创建时间
    var createdAt: Long? = System.currentTimeMillis()

    /// 更新时间
    var updatedAt: Long? = 0L

    /// SOFT DELETE 时间
    var deletedAt: Long? = 0L

    companion object {
        /// 获取下一个可以用的ID
        fun newIdByTime(): Long {
            var timeOb = System.currentTimeMillis()
            val exists = RealmManager.getNewInstance().where(Text::class.java).equalTo("id", timeOb).findFirst();
            // Busy-waits until the millisecond changes when an existing Text already holds that
            // id. The returned value comes from a fresh clock read.
            if (exists != null) {
                while (timeOb == System.currentTimeMillis());
            }
            return System.currentTimeMillis()
        }
    }

    fun getNextId(): Long {
        val store: Store = RealmManager.getNewInstance()
        return try {
            val maxId: Number? = store.where(Text::class.java).max("id")
            // Largest stored Text id plus one, or 1000 when there are no rows or the query throws.
            if (maxId != null) maxId.toLong() + 1 else 1000
        } catch (ex: Exception) {
            1000
        }
    }
}
