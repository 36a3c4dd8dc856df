/*
 * Packs several deferred actions into one callable: the kind fixed at construction picks the
 * branch of invoke, and receiver and arg are cast to whatever that branch needs. Kind 0 yields the
 * preferences file that DataStoreDelegate hands to the factory. Kind 1 navigates from an
 * UnlockFragment, 2 and 3 produce a Descriptor, and any other kind fills a LazyHolder once.
 */
package app.datastore

import android.content.Context
import app.coroutines.internal.AbstractLambda
import com.ag.battery4.ui.unlock.UnlockFragment
import com.batterycharging.artcharginganimation.chargermaster.R
import descriptors.Descriptor
import descriptors.DescriptorKind
import flows.StateFlows
import holders.LazyHolder
import nodes.LinkedNode
import serialization.EnumEntryTable
import serialization.EnumHolder
import serialization.EnumNameLookup
import java.io.File

class LazyDataStoreAction(val receiver: Any?, val kind: Int, val arg: Any?) : AbstractLambda(0), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val context = receiver as Context
                val ds = arg as DataStoreDelegate
                val name = ds.name
                // For a store named settings this is filesDir/datastore/settings.preferences_pb.
                File(context.applicationContext.filesDir, "datastore/${name}.preferences_pb")
            }
            1 -> {
                // Any failure here, including the cast of arg, is swallowed, and invoke still
                // returns Unit.
                runCatching {
                    FragmentNavigation.findNavController(arg as UnlockFragment)
                        .navigate(R.id.action_unlockFragment_to_successfullyFragment, null, null)
                }
                Unit
            }
            2 -> buildEnumIndex()
            3 -> buildEnumIndex()
            else -> {
                val self = receiver as LazyHolder
                // The value is created only while it is still null, so later calls keep the first
                // one.
                if (self.value == null) {
                    self.value = self.create(arg as LinkedNode)
                }
                Unit
            }
        }
    }

    fun buildEnumIndex(): Descriptor {
        return when (kind) {
            2 -> {
                val dm = receiver as EnumHolder
                var idx = dm.descriptor
                if (idx == null) {
                    val table = EnumEntryTable(arg as String, dm.values.size)
                    idx = table
                    for (entry in dm.values) {
                        // registers the entry name as the next element of the table
                        val index = table.added + 1
                        table.added = index
                        val names = table.names
                        names[index] = entry.name
                        table.optionality[index] = false
                        table.annotations[index] = null
                        // With elementsCount 3, the lookup is built when index reaches 2; if two
                        // entries share a name, the later index wins.
                        if (index == table.elementsCount - 1) {
                            // all entries added: build the name-to-index lookup
                            val map = HashMap<String, Int>()
                            for (i in names.indices) {
                                map[names[i]] = i
                            }
                            table.indices = map
                        }
                    }
                }
                idx
            }
            else -> {
            // Only kind 3 reaches this branch: it builds a descriptor with no element descriptors
            // whose names come from EnumNameLookup over arg.
            StateFlows.buildDescriptor(receiver as String, DescriptorKind.INSTANCE,
                    arrayOf<Descriptor>(),
                    EnumNameLookup(arg as EnumHolder, 0))
            }
        }
    }
}
