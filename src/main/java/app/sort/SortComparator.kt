/*
 * One Comparator covering many unrelated orderings, over byte arrays, report and analysis records,
 * ranked, timed and weighted items, track lists, scored candidates, files and attributes. Each
 * branch casts both arguments to the type it expects, so a mismatched object throws
 * ClassCastException. Kind 13 builds further instances, kinds 15 to 20, to pick list maxima and
 * compare them. Kind 5 is not listed and falls to the file-name prefix ordering.
 */
package app.sort

import analysis.AnalysisData
import attributes.Attribute
import attributes.KeyedAttribute
import candidates.ScoredCandidate
import chain.LoadFormErrorCallback
import com.applovin.impl.n7_2
import com.applovin.impl.o7_2
import items.WeightedItem
import java.io.File
import java.util.Collections
import ranking.RankedEntry
import reportdata.ReportData
import reporting.ReportManager
import safety.FacebookSafeHandler
import selection.SelectionEntry
import selection.TimedEntry
import sessions.SessionFiles
import tracks.TrackEntry
import tracks.TrackGroupEntry
import tracks.TrackOption
import values.OrderedValue

// kind selects which ordering compare() applies
class SortComparator(
    val kind: Int
) : Comparator<Any?> {
    override fun compare(obj: Any?, obj2: Any?): Int {
        return when (kind) {
            // Shorter arrays sort first. Equal lengths compare byte by byte as signed values and
            // return the first difference, so [1, 5] vs [1, 3] gives 2, and 0x80, read as -128,
            // sorts below 0x7F.
            0 -> {
                val bytes = obj as ByteArray
                val otherBytes = obj2 as ByteArray
                if (bytes.size == otherBytes.size) {
                    for (i in bytes.indices) {
                        val b = bytes[i]
                        val b2 = otherBytes[i]
                        if (b != b2) {
                            return b - b2
                        }
                    }
                    return 0
                }
                bytes.size - otherBytes.size
            }

            1 -> n7_2.b(
                obj as o7_2,
                obj2 as o7_2
            )

            // Larger timestamps sort first, and null timestamps come before all others; 200 vs 100
            // gives -1, so 200 leads. While ReportManager is flagged as crashing, every pair is
            // equal, and any exception is passed to the handler and also yields 0.
            2 -> {
                val report = obj as ReportData
                val otherReport = obj2 as ReportData
                if (FacebookSafeHandler.isCrashing(ReportManager::class.java)) {
                    return 0
                }
                return try {
                    val timestamp = report.timestamp
                    // A null timestamp sorts first; two nulls compare equal.
                    if (timestamp == null) {
                        if (otherReport.timestamp == null) 0 else -1
                    } else {
                        val longValue = timestamp.toLong()
                        val otherTimestamp = otherReport.timestamp
                        if (otherTimestamp == null) {
                            1
                        } else {
                            val longValue2 = otherTimestamp.toLong()
                            if (longValue2 < longValue) -1 else if (longValue2 > longValue) 1 else 0
                        }
                    }
                } catch (error: Throwable) {
                    FacebookSafeHandler.handleThrowable(ReportManager::class.java, error)
                    0
                }
            }

            // Same ordering as kind 2 without the crash guard, so any exception propagates.
            3 -> {
                val report = obj as ReportData
                val otherReport = obj2 as ReportData
                val timestamp = report.timestamp
                if (timestamp == null) {
                    if (otherReport.timestamp == null) 0 else -1
                } else {
                    val longValue3 = timestamp.toLong()
                    val otherTimestamp = otherReport.timestamp
                    if (otherTimestamp == null) {
                        1
                    } else {
                        val longValue4 = otherTimestamp.toLong()
                        if (longValue4 < longValue3) -1 else if (longValue4 > longValue3) 1 else 0
                    }
                }
            }

            // The same larger-first, null-first ordering, applied to AnalysisData timestamps.
            4 -> {
                val data = obj as AnalysisData
                val otherData = obj2 as AnalysisData
                val timestamp = data.timestamp
                if (timestamp == null) {
                    if (otherData.timestamp == null) 0 else -1
                } else {
                    val longValue5 = timestamp.toLong()
                    val otherTimestamp = otherData.timestamp
                    if (otherTimestamp == null) {
                        1
                    } else {
                        val longValue6 = otherTimestamp.toLong()
                        if (longValue6 < longValue5) -1 else if (longValue6 > longValue5) 1 else 0
                    }
                }
            }

            // Operands are swapped, so a higher rank sorts first.
            6 -> (obj2 as RankedEntry).rank.compareTo((obj as RankedEntry).rank)
            // Kinds 7 and 8 sort ascending by item level and by time.
            7 -> {
                val entry = obj as SelectionEntry
                entry.item.level.compareTo((obj2 as SelectionEntry).item.level)
            }

            8 -> {
                val timed = obj as TimedEntry
                timed.time.compareTo((obj2 as TimedEntry).time)
            }

            // Heaviest first: the result is the second weight minus the first, so 3 vs 7 gives 4.
            9 -> {
                val item = obj as WeightedItem
                (obj2 as WeightedItem).weight - item.weight
            }

            // Only the first element of each list is compared; an empty list throws on [0].
            10 -> ((obj as List<*>)[0] as TrackGroupEntry).compareTrack(
                (obj2 as List<*>)[0] as TrackGroupEntry
            )

            // -1 sorts before every other value, and other values ascend by difference: -1 vs 3
            // gives -1, 5 vs 2 gives 3, and -5 vs -1 gives 1, so -1 precedes -5.
            11 -> {
                val num = obj as Int
                val num2 = obj2 as Int
                return if (num == -1) {
                    if (num2 == -1) 0 else -1
                } else if (num2 == -1) {
                    1
                } else {
                    num - num2
                }
            }

            // Every pair is equal, so a stable sort keeps the input order.
            12 -> 0

            // Feeds the chain, in this order, each list's maximum option compared by the primary
            // ordering, the two list sizes, and each list's maximum by the secondary ordering;
            // Collections.max throws on an empty list.
            13 -> {
                val list = obj as List<*>
                val list2 = obj2 as List<*>
                LoadFormErrorCallback.startWith(SortComparator(17).compare(
                    Collections.max(
                        list,
                        SortComparator(
                            15
                        )
                    ) as TrackOption,
                    Collections.max(list2, SortComparator(16)) as TrackOption
                )).compareInts(list.size, list2.size)
                    .compareWith(Collections.max(list, SortComparator(18)) as TrackOption, Collections.max(
                        list2,
                        SortComparator(19)
                    ) as TrackOption, SortComparator(20)).result()
            }

            // Compares the natural maximum TrackEntry of each list; an empty list makes
            // Collections.max throw.
            14 -> Collections.max(obj as List<TrackEntry>).compareEntry(Collections.max(
                obj2 as List<TrackEntry>
            ))
            // Kinds 15 to 17 behave alike, as do 18 to 20; the separate values serve the max and
            // compare steps of kind 13.
            15 -> TrackOption.comparePrimary(obj as TrackOption, obj2 as TrackOption)
            16 -> TrackOption.comparePrimary(obj as TrackOption, obj2 as TrackOption)
            17 -> TrackOption.comparePrimary(obj as TrackOption, obj2 as TrackOption)
            18 -> TrackOption.compareSecondary(obj as TrackOption, obj2 as TrackOption)
            19 -> TrackOption.compareSecondary(obj as TrackOption, obj2 as TrackOption)
            20 -> TrackOption.compareSecondary(obj as TrackOption, obj2 as TrackOption)
            // Higher secondary score first, then label ascending, then detail ascending.
            21 -> {
                val candidate = obj as ScoredCandidate
                val otherCandidate = obj2 as ScoredCandidate
                var compareTo = otherCandidate.secondaryScore.compareTo(candidate.secondaryScore)
                if (compareTo == 0) {
                    compareTo = candidate.label.compareTo(otherCandidate.label)
                    if (compareTo == 0) {
                        return candidate.detail.compareTo(otherCandidate.detail)
                    }
                }
                compareTo
            }

            // Higher primary score first, and because the operands stay swapped, ties break by
            // descending label, then descending detail.
            22 -> {
                val candidate = obj as ScoredCandidate
                val otherCandidate = obj2 as ScoredCandidate
                var compareTo2 = otherCandidate.primaryScore.compareTo(candidate.primaryScore)
                if (compareTo2 == 0) {
                    compareTo2 = otherCandidate.label.compareTo(candidate.label)
                    if (compareTo2 == 0) {
                        return otherCandidate.detail.compareTo(candidate.detail)
                    }
                }
                compareTo2
            }

            // Kinds 23 and 24 ascend by order and by score.
            23 -> (obj as OrderedValue).order - (obj2 as OrderedValue).order
            24 -> (obj as OrderedValue).score.compareTo((obj2 as OrderedValue).score)
            // The most recently modified file comes first.
            25 -> (obj2 as File).lastModified()
                .compareTo((obj as File).lastModified())

            // Both attributes must be KeyedAttribute; keys ascend.
            26 -> {
                val attribute = obj as Attribute
                (attribute as KeyedAttribute).key.compareTo(((obj2 as Attribute) as KeyedAttribute).key)
            }

            // File names sort in descending order.
            27 -> {
                (obj2 as File).name.compareTo((obj as File).name)
            }

            else -> {
                // Only the first NAME_PREFIX_LENGTH characters of each name are compared,
                // ascending; a shorter name makes substring throw, and files sharing a prefix
                // compare equal.
                val file = obj as File
                val otherFile = obj2 as File
                file.name.substring(
                    0,
                    SessionFiles.NAME_PREFIX_LENGTH
                ).compareTo(otherFile.name.substring(0, SessionFiles.NAME_PREFIX_LENGTH))
            }
        }
    }
}
