package com.talvalor.evmevex.standin

/** Test set-up of the home-part tests on the stand-in server: a new app version is published. */
object HomeStandIn {
    fun releaseAppVersion(server: StandInServer, version: String, detail: String) {
        synchronized(server.state) {
            server.state.appVersion["version"] = version
            server.state.appVersion["detail"] = detail
        }
    }
}
