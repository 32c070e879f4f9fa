/*
 * Creates an empty file at a path, printing whether it already existed, and replaces a file's
 * whole contents with a given string.
 */
package srf.com.hasebu.utils.file

import java.io.File

class FileManager {


    companion object {

        fun createFile(fileName: String) {
            val myObj = File(fileName)
            if (myObj.createNewFile())
                println(fileName + " is created successfully.")
            else
                println("$fileName already exists.")
        }

        fun write2file(fileName: String, txt: String) {
            File(fileName).writeText(txt)
        }
    }

}
