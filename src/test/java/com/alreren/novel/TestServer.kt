/*
 * The lazy baseUrl starts the stub server once, reads the port from the first line it prints, and
 * sets ApiClientHolder.baseUrl as a side effect; start() only forces that.
 */
package com.alreren.novel

import app.network.client.ApiClientHolder
import java.io.File

/**
 * Starts stubs/server (the stand-in for the app's backend) once per JVM on a free port, points
 * ApiClientHolder.baseUrl at it, and stops it when the JVM exits. Call start() before the first request.
 */
object TestServer {
    val baseUrl: String by lazy {
        val process = ProcessBuilder("python3", File("stubs/server/server.py").absolutePath, "--port", "0")
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        // readLine blocks until the script prints a line; null means the script exited first.
        val port = process.inputStream.bufferedReader().readLine()?.trim()
            ?: error("stubs/server did not start")
        "http://127.0.0.1:$port/".also { ApiClientHolder.baseUrl = it }
    }

    fun start() = baseUrl
}
