/*
 * Bundles the default lists of categories, info list items, tags, tasks and notes, so they can be
 * passed around together as one value.
 */
package srf.com.hasebu.orm.classes

import srf.com.hasebu.orm.models.Category
import srf.com.hasebu.orm.models.InfoListItem
import srf.com.hasebu.orm.models.Note
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.models.Task

data class AppDefaultData(
    val categories: List<Category>,val infoListItem: List<InfoListItem>, val tags : List<Tag>,
    val tasks: List<Task>, val notes: List<Note>
)
