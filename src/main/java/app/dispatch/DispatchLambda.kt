/*
 * Runs one of many small bodies from a single invoke call. The primary constructor stores a
 * numeric kind and one captured object, and invoke switches on the kind and casts that object to
 * the type the chosen branch expects. The branches share no state apart from what the captured
 * object holds, and several of them lock on that object's fields before reading or writing. The
 * longest branch lists class-path roots and opens each jar named by a manifest resource as a zip
 * archive, reading its end record, its optional extended record and its central directory. A kind
 * must be created together with a state of the matching type, or the cast in its branch throws
 * ClassCastException.
 */
package app.dispatch

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.glance.session.SessionWorker
import io.buffer.M_2
import com.google.android.gms.internal.ads.g_2
import da.f_2
import h1.d_2
import h2.T
import h2.b0_2
import h2.q_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import k9.p_2
import kotlin.jvm.internal.i_2
import kotlin.jvm.internal.l_2
import kotlinx.coroutines.CoroutineScope
import l0.s_2
import l0.t_2
import app.coroutine.B_2
import app.coroutine.k
import p2.h_2
import p9.m_2
import r.E_2
import r.I_2
import u0.n_2
import v.F0_2
import v.s0_2
import w4.e_2
import x.I0_2
import M8.A_2
import V0.b_2
import a0.N_2
import a0.O
import a0.W_2
import a0.h0_2
import a0.o_2
import a0.p0_2
import a0.w0_2
import M0.a
import t0.a
import t0.e

/**
 * Merged no-argument lambda: [kind] selects the body that runs and [state] is the value it captured.
 */
class DispatchLambda(@JvmField val kind: Int, @JvmField val state: Any?) : l_2<Any?>(0), b9.a_2<Any?> {

    // Constructor for different lambda types
    constructor(owner: o_2, scope: W_2) : this(1, owner)
    /**
     * Stores the function as state under kind 8, whose branch simply calls it and returns its
     * result.
     */
    constructor(function: b9.a_2<*>) : this(8, function as i_2)
    /**
     * Stores only the node, under kind 7; the long value is not kept.
     */
    constructor(node: n_2, value: Long) : this(7, node)


    /**
     * Each branch yields the lambda's result, and branches run only for their side effects return
     * A_2.a. Any kind without its own branch, negative values and values above 25 included,
     * reaches the final else branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val dispatcher = (state as b_2)
            // g is cleared before a() runs rather than after, so anything a() reads already sees
            // null.
            dispatcher.g = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                dispatcher.a()
            } finally {
                // Ending the trace section in finally keeps begin and end calls paired even when
                // a() throws.
                Trace.endSection()
            }
            A_2.a
        }

        1 -> {
            // Kind 1, built by the owner-and-scope constructor, always throws NullPointerException
            // when invoked.
            throw NullPointerException()
        }

        2 -> {
            val self = (state as h0_2)
            // Groups the entries of a_3 into a map sized for one key per entry. A key that occurs
            // once maps straight to its entry, and a repeated key maps to an E_2 list holding all
            // of its entries in order.
            val values = I_2<Any, Any>(self.a_3.size)
            for (k in 0 until self.a_3.size) {
                val h0o = self.a_3[k] as O
                var item = h0o
                val opa = h0o.a
                // entries with a second part are keyed by the pair, others by the number alone
                val key: Any = if (h0o.b != null) N_2(opa, h0o.b) else opa
                // f returns the key's index when it is present and a negative value otherwise. The
                // inverse of that negative value is the slot where the new key and value are
                // written below.
                val index = values.f(key)
                val absent = index < 0
                val current = if (!absent) values.c[index] else null
                val newValue = item.let {
                    when (current) {
                        null -> it
                        is E_2<*> -> {
                            (current as E_2<Any?>).a(it)
                            current
                        }

                        else -> {
                            // A second entry for a key replaces the single stored entry with a
                            // two-element list, and a third is appended by the E_2 branch above;
                            // entries x, y and z sharing one key end as the list [x, y, z].
                            val list = E_2<Any?>(2)
                            list.a(current)
                            list.a(it)
                            list
                        }
                    }
                }
                if (absent) {
                    values.b[index.inv()] = key
                    values.c[index.inv()] = newValue
                } else {
                    values.c[index] = newValue
                }
            }
            // The finished map is passed to c0.a_2, and its result becomes the branch's result.
            c0.a_2(values)
        }

        3 -> {
            val recomposer = state as w0_2
            // The continuation is fetched and the state is checked inside one synchronized block
            // on recomposer.c.
            val resume = synchronized(recomposer.c) {
                val continuation = recomposer.u()
                // Any state at or below ShuttingDown in p0_2's ordering throws with recomposer.e
                // attached instead of handing back a continuation.
                if ((recomposer.u.value as p0_2).compareTo(p0_2.ShuttingDown) <= 0) {
                    throw B_2.a("Recomposer shutdown; frame clock awaiter will never resume", recomposer.e)
                }
                continuation
            }
            // Resuming happens after the lock is released, and only when u() returned a
            // continuation.
            if (resume != null) {
                (resume as k<Any?>).resumeWith(Result.success(A_2.a))
            }
            A_2.a
        }

        4 -> {
            val ctx = (state as e_2).B as View
            // Looks up the input method service through the context of the view held in B.
            ctx.context.getSystemService("input_method") as InputMethodManager
        }

        5 -> {
            val view = (state as c1.A_2).a_3
            // Passing false creates the connection without full editor support, backed by the view
            // from a_3.
            BaseInputConnection(view, false)
        }

        6 -> {
            val instance = (state as da.e_2)
            val classLoader = instance.b
            val handler = instance.c
            // Resources named by the empty path are the class loader's roots. Only those with the
            // file protocol are kept, converted through G4.E_2.s and passed with handler to M8.k.
            val root = classLoader.getResources("")
            val rootList = Collections.list(root).mapNotNull { url ->
                val uri = if (url.protocol == "file") File(url.toURI()) else null
                uri?.let { M8.k(handler, G4.E_2.s(it)) }
            }
            // Manifest resources are listed to find jar archives. Only URLs starting with
            // jar:file: are opened, and all others yield null and are dropped by mapNotNull.
            val manifest = classLoader.getResources("META-INF/MANIFEST.MF")
            val manifestList = Collections.list(manifest).mapNotNull { url ->
                val spec = url.toString()
                if (k9.w_2.m0(spec, "jar:file:", false)) {
                    val bang = p_2.D0(6, spec, "!")
                    if (bang != -1) {
                        // Drops the four-character jar: prefix and everything from the "!" onward,
                        // so jar:file:/lib/a.jar!/META-INF/MANIFEST.MF gives file:/lib/a.jar.
                        val jarUrl = spec.substring(4, bang)
                        val uri = URI.create(jarUrl)
                        val archive = G4.E_2.s(File(uri))
                        val stream = handler.g(archive)
                        val zipFileSystem = try {
                            // scan backwards from the end of the file for the end of central directory record
                            var scanOffset = stream.b() - 22
                            // A file shorter than the fixed 22-byte end record cannot be a zip
                            // archive.
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + stream.b())
                            }
                            // The search goes back at most 65536 bytes further, which is enough to
                            // pass over a comment whose 16-bit length can reach 65535.
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            var commentLength = 0
                            lateinit var record: g_2
                            while (true) {
                                // Each attempt opens a fresh source at the candidate offset and
                                // closes it in finally, then moves back one byte when the
                                // signature does not match.
                                val source = ca.b_2.c(stream.g(scanOffset))
                                try {
                                    if (source.k() == 101010256) {
                                        // Fields are read as unsigned 16-bit values by masking
                                        // with 0xffff. A nonzero disk number, or entry counts that
                                        // differ, mark a spanned archive, which is rejected.
                                        val diskNumber = source.s().toInt() and 0xffff
                                        val directoryDisk = source.s().toInt() and 0xffff
                                        val entryCount = (source.s().toInt() and 0xffff).toLong()
                                        val totalEntryCount = source.s()
                                        if (entryCount != (totalEntryCount.toInt() and 0xffff).toLong() || diskNumber != 0 || directoryDisk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the 4-byte directory size and then reads the
                                        // directory offset as an unsigned 32-bit value.
                                        source.q(4L)
                                        val directoryOffset = source.k().toLong() and 0xffffffffL
                                        commentLength = source.s().toInt() and 0xffff
                                        record = g_2(commentLength, entryCount, directoryOffset)
                                        source.u(commentLength)
                                        break
                                    }
                                } finally {
                                    source.close()
                                }
                                scanOffset--
                                if (scanOffset < stopOffset) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                            }

                            // an optional extended record can replace the entry count and directory offset
                            val locatorOffset = scanOffset - 20
                            // The locator occupies the 20 bytes directly before the end record.
                            // When its signature matches, the extended record's 64-bit entry count
                            // and directory offset replace the values read above, while the
                            // comment length is kept.
                            if (locatorOffset > 0L) {
                                val locator = ca.b_2.c(stream.g(locatorOffset))
                                try {
                                    if (locator.k() == 117853008) {
                                        val recordDisk = locator.k()
                                        val recordOffset = locator.l()
                                        // This k() reads the total disk count, which must be 1,
                                        // and the extended record must sit on disk 0.
                                        if (locator.k() != 1 || recordDisk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        val extended = ca.b_2.c(stream.g(recordOffset))
                                        try {
                                            val signature = extended.k()
                                            if (signature != 101075792) {
                                                throw IOException(
                                                    "bad zip: expected " + da.b_2.c(101075792) + " but was " + da.b_2.c(signature)
                                                )
                                            }
                                            // Skips 12 bytes to reach the disk numbers, and later
                                            // skips 8 more to pass the directory size before the
                                            // offset.
                                            extended.q(12L)
                                            val diskNumber = extended.k()
                                            val directoryDisk = extended.k()
                                            val entryCount = extended.l()
                                            if (entryCount != extended.l() || diskNumber != 0 || directoryDisk != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            extended.q(8L)
                                            val directoryOffset = extended.l()
                                            record = g_2(commentLength, entryCount, directoryOffset)
                                        } catch (e: Throwable) {
                                            // On failure the source is closed, and any close error
                                            // is passed together with the original to N8.D_2.t
                                            // before the original is rethrown. The locator, the
                                            // directory and the stream are guarded the same way.
                                            try {
                                                extended.close()
                                            } catch (closeError: Throwable) {
                                                N8.D_2.t(e, closeError)
                                            }
                                            throw e
                                        }
                                        extended.close()
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        locator.close()
                                    } catch (closeError: Throwable) {
                                        N8.D_2.t(e, closeError)
                                    }
                                    throw e
                                }
                                locator.close()
                            }

                            // read the central directory entries
                            val entries = ArrayList<f_2>()
                            // Reads exactly the recorded number of entries, starting at record.b.
                            // Any entry whose header offset h is not below that position fails the
                            // whole archive.
                            val directory = ca.b_2.c(stream.g(record.b))
                            try {
                                val entryCount = record.a
                                var entryIndex = 0L
                                while (entryIndex < entryCount) {
                                    val entry = da.b_2.d(directory)
                                    if (entry.h >= record.b) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    // Only entries whose a passes c_2.b are kept in the list that
                                    // is handed on.
                                    if (com.google.android.material.datepicker.c_2.b(entry.a)) {
                                        entries.add(entry)
                                    }
                                    entryIndex++
                                }
                            } catch (e: Throwable) {
                                try {
                                    directory.close()
                                } catch (closeError: Throwable) {
                                    N8.D_2.t(e, closeError)
                                }
                                throw e
                            }
                            directory.close()
                            // Builds the M_2 from the archive path, handler and the entries
                            // converted by da.b_2.b.
                            M_2(archive, handler, da.b_2.b(entries))
                        } catch (e: Throwable) {
                            try {
                                stream.close()
                            } catch (closeError: Throwable) {
                                N8.D_2.t(e, closeError)
                            }
                            throw e
                        }
                        // After a successful read the stream is closed, and a failure at that
                        // point does not discard the file system already built.
                        try {
                            stream.close()
                        } catch (ignored: Throwable) {
                            // close failures are ignored here
                        }
                        // The result is passed with da.e_2.e to M8.k, giving one non-null element
                        // per jar.
                        M8.k(zipFileSystem, da.e_2.e)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            // Combines the file-root results and the jar results through N8.l_2.Y0.
            N8.l_2.Y0(rootList, manifestList)
        }

        7 -> {
            (state as u0.o_2).c
        }

        8 -> {
            ((state as i_2) as b9.a_2<*>).invoke()
        }

        9 -> {
            val boundary = state as d_2
            val current = boundary.c.value as t0.e_2
            // Returns boundary.a.c only when the current value differs from the fixed constant and
            // t0.e_2.e does not accept it; otherwise the result is null.
            if (current.a != 9205357640488583168L && !t0.e_2.e(
                    (boundary.c.value as t0.e_2).a
                )) {
                (boundary.c.value as t0.e_2).a
                boundary.a.c
            } else {
                null
            }
        }

        10 -> {
            (state as q_2).j.value
            // Reading j.value is the branch's only effect before it returns A_2.a.
            A_2.a
        }

        11 -> {
            val entry = state as b0_2
            // b0_2.f is computed once, under the lock on b0_2.d. Later calls, from any instance,
            // return the cached value without reading entry.a_3 again.
            synchronized(b0_2.d) {
                b0_2.f ?: (b0_2.e.getValue(entry.a_3, T.a[0]) as U1.i_2).also {
                    b0_2.f = it
                }
            }
        }

        12 -> {
            val self = state as k0.b_2
            // D must be set before this kind runs; when it is null, the branch throws
            // IllegalArgumentException instead of calling A.a.
            val value = self.D ?: throw IllegalArgumentException("Value should be initialized")
            self.A.a(self, value)
        }

        13 -> {
            // The whole pass repeats for as long as t_2.a(state) returns true.
            do {
                val pending = state as t_2
                synchronized(pending.g) {
                    // c marks a pass in progress. If it is already set the block returns at once,
                    // and finally resets it even when a callback throws.
                    if (pending.c) return@synchronized
                    pending.c = true
                    try {
                        val local = pending.f
                        for (i in 0 until local.C) {
                            val os = local.A[i] as s_2<Any?>
                            val set = os.g
                            val elements = set.b
                            val metadata = set.a
                            // walk the metadata groups and hand every occupied slot to the scope's callback
                            val lastIndex = metadata.size - 2
                            // Each long in metadata holds one byte for each of eight slots.
                            // lastIndex is metadata.size - 2, so an array of 3 longs is scanned in
                            // groups 0 and 1.
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                while (true) {
                                    var group = metadata[groupIndex]
                                    // Skips groups in which no slot byte has a clear high bit,
                                    // since such a group holds nothing to visit.
                                    if ((group.inv() shl 7 and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every group before lastIndex and 7 for
                                        // the last one. At groupIndex == lastIndex the difference
                                        // is 0, its inverse is -1, and an unsigned shift right by
                                        // 31 gives 1.
                                        val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            // A low byte below 128 marks an occupied slot, whose
                                            // element sits at groupIndex * 8 + slot. Shifting
                                            // group right by 8 moves on to the next slot's byte.
                                            if ((group and 0xffL) < 128L) {
                                                val item = elements[(groupIndex shl 3) + slot]
                                                os.a.invoke(item)
                                            }
                                            group = group shr 8
                                        }
                                        // A count under 8 occurs only on the last group, so the
                                        // scan stops there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex++
                                }
                            }
                            // After every element of a scope has been passed to its callback,
                            // g.b() is called on its set.
                            os.g.b()
                        }
                    } finally {
                        pending.c = false
                    }
                }
            } while (t_2.a(state as t_2))
            A_2.a
        }

        14 -> {
            val pane = state as n1.q_2
            val anchor = n1.q_2.j(pane)
            // Yields true only when j(pane) finds an anchor for which J() holds and the popup
            // content size is known.
            val success = anchor != null && anchor.J()
            val valid = pane.getPopupContentSize_bOM6tXw() != null
            success && valid
        }

        15 -> {
            val owner = state as p2.j
            // first is read before the lock is taken, while elapsed and limit come from owner's
            // fields under the lock on owner.G. h_2 captures the results through mutable holders.
            val first = (owner.E.invoke() as Number).toLong()
            val elapsed = kotlin.jvm.internal.w_2()
            val limit = kotlin.jvm.internal.w_2()
            synchronized(owner.G) {
                elapsed.A = first - owner.I
                // For example, with H equal to 60 the limit is 1_000_000_000 / 60 = 16_666_666.
                limit.A = 1_000_000_000L / owner.H
            }
            // Starts h_2, with both holders, owner and first, through B_2.B on owner.A.
            B_2.B(owner.A, null, null, h_2(elapsed, limit, owner, first, null), 3)
            A_2.a
        }

        16 -> {
            // The job comes from B_2.d(), and the cast only checks that state is a SessionWorker.
            val job = B_2.d()
            state as SessionWorker
            job
        }

        17 -> {
            p6.n_2(state as U1.i_2)
        }

        18 -> {
            (state as s0.t_2).N0()
            A_2.a
        }

        19 -> {
            val scope = state as CoroutineScope
            u.e_2.l(scope.coroutineContext)
        }

        20 -> {
            val self = state as u.h0_2
            val clock = self.E
            // Copies the clock's current l value into F, or 0 when E is null.
            self.F = if (clock != null) (clock.l.value as Number).toLong() else 0L
            A_2.a
        }

        21 -> {
            (state as v.k).V.invoke()
            // Runs V and always reports true.
            true
        }

        22 -> {
            (state as v.J_2).i0?.invoke()
            // i0 is called only when it is set, but the branch returns true either way.
            true
        }

        23 -> {
            s0.t_2.R0((state as v.T).V)
        }

        24 -> {
            val self = state as F0_2
            val local = s0_2.a
            // Looks up the value for s0_2.a through M0.f_2.i and keeps it in b0. Its four
            // components a to d are copied into a new v.n_2 in c0, and both fields become null
            // when nothing is found.
            val configuration = M0.f_2.i(self, local) as v.o_2?
            self.b0 = configuration
            self.c0 = if (configuration != null) {
                v.n_2(configuration.a, configuration.b, configuration.c, configuration.d)
            } else {
                null
            }
            A_2.a
        }

        25 -> {
            val ctx = (state as p9.e_2).c()
            // Takes the context from state.c() and returns the m_2.a result, cast to x.b0_2.
            m_2.a(ctx) as x.b0_2
        }

        else -> {
            (state as I0_2).N_3
        }
    }
}
