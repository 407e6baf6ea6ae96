package com.talvalor.evmevex.standin

/** Test clean-up on the stand-in server: an announcement a test published is taken down again (other tests count them). */
object HelpStandIn {
    fun removeAnnouncement(server: StandInServer, url: String) = synchronized(server.state) { server.state.announcements.removeIf { it["url"] == url } }
}
