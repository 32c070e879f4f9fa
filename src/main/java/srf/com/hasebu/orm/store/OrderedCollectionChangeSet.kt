/*
 * Expands the deletion, insertion and change index ranges into flat index arrays, rebuilt on every
 * property read.
 */
package srf.com.hasebu.orm.store

/**
 * What changed in a live collection, reported as index ranges rather than objects.
 */
class OrderedCollectionChangeSet(
    val deletionRanges: Array<Range>,
    val insertionRanges: Array<Range>,
    val changeRanges: Array<Range>
) {
    /**
     * Each range spans startIndex up to but excluding startIndex + length, so Range(2, 3) yields
     * 2, 3, 4 and a length of zero yields nothing.
     */
    val deletions: IntArray
        get() = deletionRanges
            .flatMap { r -> (r.startIndex..<(r.startIndex + r.length)).toList() }
            .toIntArray()

    val insertions: IntArray
        get() = insertionRanges
            .flatMap { r -> (r.startIndex..<(r.startIndex + r.length)).toList() }
            .toIntArray()

    val changes: IntArray
        get() = changeRanges
            .flatMap { r -> (r.startIndex..<(r.startIndex + r.length)).toList() }
            .toIntArray()
}
