/*
 * Builds an in-memory query: each condition method appends a predicate or an operator marker to
 * the innermost open group, while sort, distinct and limit settings are kept in separate fields.
 * Nothing runs until findAll, findFirst, count or an aggregate calls evaluate, always inside
 * Store.instance.locked. Evaluation takes candidates from source, or from idLookup when the top
 * group opens with an id equality and holds no OR or NOT. It filters them through the group tree,
 * then sorts, removes duplicates and truncates, in that order. endGroup must follow a matching
 * beginGroup, because it pops whichever group is innermost, including the bottom one.
 */
package srf.com.hasebu.orm.store

class RealmQuery<T>(
    private val source: () -> List<T>,
    /** Looks up a record by id; used as a fast path for a plain `id == x` query. */
    private val idLookup: ((Any?) -> T?)? = null,
) {
    /**
     * A node in the boolean expression tree: a group of parts or a single leaf
     * predicate. Within a group, parts are ANDed, an "OR" part separates
     * alternatives and a "NOT" part negates the next clause.
     */
    private interface Node

    /**
     * Parts hold Pred leaves, nested Groups, or the literal strings "OR" and "NOT".
     */
    private class Group(val parts: MutableList<Any> = mutableListOf()) : Node

    /**
     * isIdEq is a separate flag because idEq may itself be null.
     */
    private class Pred(
        val test: (Any) -> Boolean,
        /** Set when this is a plain `id == x` equality, enabling a lookup through idLookup. */
        val idEq: Any? = null,
        val isIdEq: Boolean = false,
    ) : Node

    // Stack of active groups; the bottom group is the implicit top-level AND.
    private val stack = ArrayDeque<Group>().apply { add(Group()) }

    /**
     * Appends to the innermost open group, so conditions after beginGroup land inside it until
     * endGroup.
     */
    private fun add(p: Any): RealmQuery<T> { stack.last().parts += p; return this }
    private fun pred(t: (Any) -> Boolean): RealmQuery<T> = add(Pred(t))

    private var sortFields = emptyArray<String>()
    private var sortOrders = emptyArray<Sort>()
    private var distinctField: String? = null
    /**
     * A value of -1 means unlimited; evaluate only truncates when limit is zero or more.
     */
    private var limit: Long = -1

    // === conditions: equality ===
    fun equalTo(field: String, v: Any?): RealmQuery<T> =
        if (field == "id") add(Pred({ Store.eq(Store.get(it, field), v) }, idEq = v, isIdEq = true))
        else pred { any(it, field) { e -> Store.eq(e, v) } }

    /**
     * The cast requires the field to hold strings; case-insensitive matching uses String.equals
     * with ignoreCase.
     */
    fun equalTo(field: String, v: String?, case: Case): RealmQuery<T> =
        pred { any(it, field) { e -> if (case == Case.INSENSITIVE) (e as String?).equals(v, true) else e == v } }

    fun notEqualTo(field: String, v: Any?): RealmQuery<T> =
        pred { o ->
            val vals = Store.values(o, field)
            // A record with no values for the field counts as not equal. Otherwise no value may
            // match, so a list field [1, 2] fails notEqualTo 2.
            if (vals.isEmpty()) true else vals.none { Store.eq(it, v) }
        }

    /**
     * Matches when any field value equals any entry, so an empty array never matches.
     */
    fun `in`(field: String, values: Array<out Any?>): RealmQuery<T> =
        pred { o -> any(o, field) { e -> values.any { Store.eq(e, it) } } }

    // === conditions: comparison ===
    private fun cmp(field: String, op: (Int) -> Boolean) = { v: Any ->
        pred { o -> any(o, field) { e -> e != null && op(Store.compare(e, v)) } }
    }
    /**
     * cmp returns a function of v whose comparison result is read by sign. For example,
     * greaterThan("age", 18) with age 20 passes when compare is positive; null values never pass.
     */
    fun greaterThan(field: String, v: Any) = cmp(field) { it > 0 }(v)
    fun greaterThanOrEqualTo(field: String, v: Any) = cmp(field) { it >= 0 }(v)
    fun lessThan(field: String, v: Any) = cmp(field) { it < 0 }(v)
    fun lessThanOrEqualTo(field: String, v: Any) = cmp(field) { it <= 0 }(v)
    /**
     * Both bounds are inclusive.
     */
    fun between(field: String, from: Any, to: Any): RealmQuery<T> =
        pred { o -> any(o, field) { e -> e != null && Store.compare(e, from) >= 0 && Store.compare(e, to) <= 0 } }

    /**
     * Adjacent parts are already ANDed in matches.
     */
    fun and(): RealmQuery<T> = this // conditions are ANDed by default

    // === conditions: null / presence ===
    fun isNull(field: String): RealmQuery<T> =
        pred { o -> Store.values(o, field).let { it.isEmpty() || it.all { v -> v == null } } }

    fun isNotNull(field: String): RealmQuery<T> =
        pred { o -> any(o, field) { it != null } }

    /**
     * Reads the single value through Store.get rather than Store.values. A null value, an empty
     * collection or an empty string counts as empty.
     */
    fun isEmpty(field: String): RealmQuery<T> = pred { o ->
        val v = Store.get(o, field)
        v == null || (v is Collection<*> && v.isEmpty()) || (v is String && v.isEmpty())
    }

    fun isNotEmpty(field: String): RealmQuery<T> = pred { o ->
        val v = Store.get(o, field)
        v != null && !(v is Collection<*> && v.isEmpty()) && !(v is String && v.isEmpty())
    }

    // === conditions: strings ===
    fun contains(field: String, v: String?): RealmQuery<T> =
        pred { o -> any(o, field) { e -> (e as String?)?.contains(v ?: "") == true } }

    /**
     * A null v becomes "", which every string contains, so then only null field values fail.
     */
    fun contains(field: String, v: String?, case: Case): RealmQuery<T> =
        pred { o -> any(o, field) { e -> (e as String?)?.contains(v ?: "", ignoreCase = case == Case.INSENSITIVE) == true } }

    /**
     * As with contains, a null prefix becomes "" and matches every non-null string.
     */
    fun beginsWith(field: String, v: String?): RealmQuery<T> =
        pred { o -> any(o, field) { e -> (e as String?)?.startsWith(v ?: "") == true } }

    fun endsWith(field: String, v: String?): RealmQuery<T> =
        pred { o -> any(o, field) { e -> (e as String?)?.endsWith(v ?: "") == true } }

    fun like(field: String, v: String?): RealmQuery<T> {
        // "*" becomes ".*", "?" becomes "." and everything else is escaped; matches needs the
        // whole string. For example, "a*b?" matches "axxbz".
        val regex = Regex((v ?: "").split("*").joinToString(".*") { it.split("?").joinToString(".") { ch -> Regex.escape(ch) } })
        return pred { o -> any(o, field) { e -> e is String && regex.matches(e) } }
    }

    // === boolean grouping ===
    fun beginGroup(): RealmQuery<T> { val g = Group(); stack.last().parts += g; stack.add(g); return this }
    fun endGroup(): RealmQuery<T> { stack.removeLast(); return this }
    /**
     * Splits the group into alternatives; see matches.
     */
    fun or(): RealmQuery<T> = add("OR")
    /**
     * Negates only the next predicate or group.
     */
    fun not(): RealmQuery<T> = add("NOT")

    // === sorting / distinct / limit ===
    fun sort(field: String): RealmQuery<T> { sortFields = arrayOf(field); sortOrders = arrayOf(Sort.ASCENDING); return this }
    fun sort(field: String, sort: Sort): RealmQuery<T> { sortFields = arrayOf(field); sortOrders = arrayOf(sort); return this }
    fun sort(f1: String, s1: Sort, f2: String, s2: Sort): RealmQuery<T> {
        sortFields = arrayOf(f1, f2); sortOrders = arrayOf(s1, s2); return this
    }
    /**
     * Each sort call replaces the earlier one; missing orders fall back to ascending when
     * evaluated.
     */
    fun sort(fields: Array<String>, orders: Array<Sort>): RealmQuery<T> { sortFields = fields; sortOrders = orders; return this }
    /**
     * Keeps the first record for each value, after sorting.
     */
    fun distinct(field: String): RealmQuery<T> { distinctField = field; return this }
    fun limit(n: Long): RealmQuery<T> { limit = n; return this }

    // === evaluation ===
    private fun any(o: Any, field: String, test: (Any?) -> Boolean): Boolean = Store.values(o, field).any(test)

    /**
     * Evaluates the group as an OR of AND-runs. For example, with parts [A, OR, NOT, B, C] and A
     * false, B false, C true, the result is (false) OR (true AND true), which is true. An empty
     * group yields true.
     */
    private fun matches(g: Group, o: Any): Boolean {
        var orAcc = false
        var andAcc = true
        var negate = false
        for (part in g.parts) {
            when (part) {
                "OR" -> { orAcc = orAcc || andAcc; andAcc = true }
                "NOT" -> negate = true
                else -> {
                    var r = when (part) {
                        is Pred -> part.test(o)
                        is Group -> matches(part, o)
                        else -> true
                    }
                    if (negate) { r = !r; negate = false }
                    andAcc = andAcc && r
                }
            }
        }
        return orAcc || andAcc
    }

    internal fun evaluate(): List<T> {
        // The bottom group holds the whole top-level expression.
        val top = stack.first()
        // Fast path: a straight `id == x` query with no boolean operators is
        // answered through idLookup instead of scanning the source.
        val first = top.parts.firstOrNull()
        val candidates =
            if (idLookup != null && first is Pred && first.isIdEq && top.parts.none { it == "OR" || it == "NOT" }) {
                listOfNotNull(idLookup.invoke(first.idEq))
            } else source()
        // Null entries from the source are dropped before matching.
        var result = candidates.filter { it != null && matches(top, it) }
        if (sortFields.isNotEmpty()) {
            result = result.sortedWith { a, b ->
                for (i in sortFields.indices) {
                    val va = Store.get(a as Any, sortFields[i])
                    val vb = Store.get(b as Any, sortFields[i])
                    val c = when {
                        va == null && vb == null -> 0
                        va == null -> -1
                        vb == null -> 1
                        else -> Store.compare(va, vb)
                    }
                    val signed = if (sortOrders.getOrElse(i) { Sort.ASCENDING } == Sort.DESCENDING) -c else c
                    // Later fields are consulted only when earlier ones tie.
                    if (signed != 0) return@sortedWith signed
                }
                0
            }
        }
        distinctField?.let { f ->
            val seen = HashSet<Any?>()
            // HashSet.add returns false for an already seen value, which drops later duplicates.
            result = result.filter { seen.add(Store.get(it as Any, f)) }
        }
        if (limit >= 0) result = result.take(limit.toInt())
        return result
    }

    fun findAll(): RealmResults<T> =
        Store.instance.locked { RealmResults(this, evaluate()) }
    /**
     * The flag is set after the list has already been evaluated synchronously.
     */
    fun findAllAsync(): RealmResults<T> = findAll().apply { async = true }
    fun findFirst(): T? = Store.instance.locked { evaluate().firstOrNull() }
    fun findFirstAsync(): T? = findFirst()
    fun count(): Long = Store.instance.locked { evaluate().size.toLong() }

    private fun numbers(field: String): List<Number> = Store.instance.locked {
        // Null field values are skipped; non-null values must be Numbers for the cast.
        evaluate().mapNotNull { Store.get(it as Any, field) as Number? }
    }
    fun max(field: String): Number? = numbers(field).maxByOrNull { it.toDouble() }
    fun maximumDate(field: String): Number? = max(field)
    fun min(field: String): Number? = numbers(field).minByOrNull { it.toDouble() }
    fun sum(field: String): Number {
        val ns = numbers(field)
        // Returns a Double if any value is a Float or Double, otherwise a Long. For example, [1,
        // 2.5] gives 3.5, [1, 2] gives 3L, and no values give 0L.
        return if (ns.any { it is Float || it is Double }) ns.sumOf { it.toDouble() } else ns.sumOf { it.toLong() }
    }
    fun average(field: String): Double {
        val ns = numbers(field)
        // No values give 0.0 instead of dividing by zero.
        return if (ns.isEmpty()) 0.0 else ns.sumOf { it.toDouble() } / ns.size
    }
}
