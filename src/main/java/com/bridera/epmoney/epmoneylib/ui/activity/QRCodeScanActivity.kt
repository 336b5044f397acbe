/*
 * Scans codes with the back camera and looks for decoded text that is an XML document whose first
 * PrintLetterBarcodeData element carries a uid attribute. When it finds one, it returns that value
 * to the caller under the extra key uid with RESULT_OK. onCreate builds the scanner, registers
 * decode and error callbacks that hop to the UI thread, and starts the preview. onResume restarts
 * the preview and onPause releases the camera. getDomElement finishes with the uid, restarts the
 * preview for non-XML or malformed text, and otherwise does nothing.
 */
package com.bridera.epmoney.epmoneylib.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.ScanMode
import com.bridera.epmoney.epmoneylib.R
import com.google.zxing.Result

import java.nio.charset.StandardCharsets

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

import org.w3c.dom.Element
import org.w3c.dom.Node
import org.xml.sax.SAXException

class QRCodeScanActivity : AppCompatActivity() {

    private val TAG: String = "QRCodeScanActivity"
    private val UID = "uid"
    private lateinit var codeScanner: CodeScanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.epmoney_1568286816_activity_qrcode_scan)

        // codeScanner is lateinit, so initScanner must run before the callbacks are set; any
        // earlier access throws UninitializedPropertyAccessException.
        initScanner()

        // Results are moved to the UI thread, where getDomElement may call setResult and finish.
        codeScanner.setDecodeCallback { result ->
            this@QRCodeScanActivity.runOnUiThread {
                getDomElement(result)
            }
        }

        codeScanner.setErrorCallback { error ->
            this@QRCodeScanActivity.runOnUiThread {
                Toast.makeText(this, "Camera initialization error: ${error.message}", Toast.LENGTH_LONG).show()
            }
        }

        codeScanner.startPreview()

    }

    private fun initScanner() {
        codeScanner = CodeScanner(this, findViewById<CodeScannerView>(R.id.scanner_view))
        codeScanner.apply {
            camera = CodeScanner.CAMERA_BACK
            formats = CodeScanner.ALL_FORMATS
            autoFocusMode = AutoFocusMode.CONTINUOUS
            scanMode = ScanMode.CONTINUOUS
            isAutoFocusEnabled = true
            isFlashEnabled = false
        }
    }

    private fun getDomElement(result: Result) {
        // The decoded text is re-encoded as UTF-8 bytes for the parser; the prefix check below
        // inspects the same result.toString() text.
        val isr = result.toString().toByteArray(StandardCharsets.UTF_8).inputStream()
        val dbf = DocumentBuilderFactory.newInstance()
        // scanned data is untrusted: refuse DTDs and entity expansion where the parser allows it
        try {
            // Parsers that lack this feature throw ParserConfigurationException, and the empty
            // catch lets the parse go ahead without it.
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
        } catch (e: ParserConfigurationException) {
        }
        dbf.isExpandEntityReferences = false
        val db = dbf.newDocumentBuilder()
        Log.e(TAG, "QR_code_data")

        // Only text starting with "<?xml" is parsed; the check ignores case. Text that is not
        // well-formed XML restarts the preview as well.
        if (result.toString().startsWith("<?xml", true)) {

            val doc = try {
                db.parse(isr)
            } catch (e: SAXException) {
                codeScanner.startPreview()
                return
            }
            doc.documentElement.normalize()
            val nList = doc.getElementsByTagName("PrintLetterBarcodeData")
            Log.e(TAG, "nList_size: ${nList.length}")

            if (nList.length > 0) {
                // Only the first matching element is examined; any further PrintLetterBarcodeData
                // elements are ignored.
                val nNode = nList.item(0)
                Log.e(TAG, "nList_name: ${nNode.nodeName}")

                if (nNode.nodeType == Node.ELEMENT_NODE) {
                    val elem = nNode as Element
                    // When the element has no uid attribute, the method returns without restarting
                    // the preview.
                    if (elem.hasAttribute(UID)) {
                        Log.e(TAG, "UID===")
                        val userUid = elem.getAttribute(UID)
                        val returnIntent = Intent()
                        returnIntent.putExtra(UID, userUid)
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                }
            }

        } else {
            codeScanner.startPreview()
        }
    }

    /**
     * onResume also runs after onCreate, so on first launch startPreview is called twice in a row.
     */
    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    /**
     * The camera is released on every pause and reacquired by startPreview in onResume.
     */
    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }
}
