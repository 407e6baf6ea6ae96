package com.talvalor.evmevex.standin

/** Test set-up of the home-part tests on the stand-in server: a new app version is published. */
object HomeStandIn {
    fun releaseAppVersion(server: StandInServer, version: String, detail: String) {
        synchronized(server.state) {
            server.state.appVersion["version"] = version
            server.state.appVersion["detail"] = detail
        }
    }

    /** A new announcement, with the page it links to. */
    fun addAnnouncement(server: StandInServer, title: String, url: String) {
        synchronized(server.state) {
            val id = (server.state.announcements.size + 1).toString()
            server.state.announcements.add(State.map("id", id, "title", title, "content", title, "url", url, "weight", 1, "type", 1,
                "currentDayFlag", true, "createTime", System.currentTimeMillis().toString(), "englishContent", title,
                "picture", "", "englishTitle", title))
        }
    }
}
