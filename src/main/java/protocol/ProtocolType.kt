/*
 * Lists the protocol kinds as singleton objects, each with a lowercase id, and finds one by id
 * through a map built lazily from a TaskDispatcher.
 */
package protocol

import app.task.TaskDispatcher
import java.util.Locale

sealed class ProtocolType(val id: String) {
    companion object {
        /**
         * Built on the first fromId call; ids are uppercased before lookup, so only uppercase keys
         * can match.
         */
        val byKey = lazy(TaskDispatcher(23))

        /** The protocol of an id, in any case; "xray" is the custom config. */
        @Suppress("UNCHECKED_CAST")
        fun fromId(id: String): ProtocolType? = (byKey.value as Map<String, ProtocolType>)[id.uppercase(Locale.ROOT)]
    }
}

object Vmess : ProtocolType("vmess")
object Vless : ProtocolType("vless")
object Trojan : ProtocolType("trojan")
object Shadowsocks : ProtocolType("shadowsocks")
object Socks : ProtocolType("socks")
object Http : ProtocolType("http")
object CustomConfig : ProtocolType("custom")
object Wireguard : ProtocolType("wireguard")
