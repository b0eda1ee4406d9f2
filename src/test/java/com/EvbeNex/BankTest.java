package com.EvbeNex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rdcserver.RemoteDatabaseServer;

@RunWith(RobolectricTestRunner.class)
public class BankTest {
    private RemoteDatabaseServer server;

    @Before
    public void startServer() throws Exception {
        AppHost.newProcess();
        // Port 0 lets the server pick a free port. link() reads the port back.
        server = new RemoteDatabaseServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Points the app's setting at the link, then starts saveonlinerecords as the app would. */
    private static void startSaveOnlineRecords(String link) throws Exception {
        // This BA only gives the state store the app's files folder, the same folder the service
        // uses.
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.EvbeNex", "com.EvbeNex.test");
        // Globals run before the set: their _process_globals clears the state map and would drop
        // the link.
        main.initializeProcessGlobals();
        // The link is stored before the service starts, so the service reads this link.
        statemanager._setvalue(ba, "RdcLink", link);
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), saveonlinerecords.class));
        AppHost.startRequestedServices();
    }

    private String link() {
        return "http://127.0.0.1:" + server.getPort() + "/rdc";
    }

    /** Some play at a stake: coins in, out and claimed, and the bank. */
    private static void play(double stake, double in, double out, double claimed) {
        starter._stake = stake;
        starter._scalefactor = 1;
        starter._coinsin = in;
        starter._coinsout = out;
        starter._coinsclaimed = claimed;
        // The reel index 7 and the bank 100 both show up in the uploaded row.
        starter._bank = 100;
        starter._reelindex = 7;
    }

    /** Lets each job run and its JobDone run on the main thread, until no job is left. */
    private static void finishJobs() throws Exception {
        // Each round drains the executor, then runs the JobDone subs, which may queue a retry.
        // Eight rounds cover the five failed attempts.
        for (int round = 0; round < 8; round++) {
            // On the single-thread executor, this empty task runs only after every job queued
            // before it.
            httputils2service._executor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aSaveUploadsOneRecordAndShowsTheSuccess() throws Exception {
        startSaveOnlineRecords(link());
        play(1, 11, 4, 2);
        saveonlinerecords._savebank();
        // The upload already carries the values read at save time, so this change is left for the
        // next record.
        starter._coinsin = 3; // play while the upload is in flight
        finishJobs();
        List<Object[]> rows = server.getRows("AddBankRecordNewv2");
        assertEquals(1, rows.size());
        Object[] row = rows.get(0);
        int installId = lowerreelscode._getuniqueinstallid(saveonlinerecords.processBA);
        // the stake is taken off the coins in: 11 - 1 x 1
        assertArrayEquals(new Object[] {7, 10.0, 4.0, 2.0, installId, 1, "81", "4.00", 100.0}, java.util.Arrays.copyOf(row, 9));
        // Only the type of this last field is checked, not its value.
        assertEquals(Integer.class, row[9].getClass());
        assertEquals("Hokey Cokey : Bank Update Sucessful", ShadowToast.getTextOfLatestToast());
        // the bank takes the coins in, gives back what came out and was claimed: 100 - 10 + 4 + 2
        assertEquals(96.0, starter._bank, 0);
        // the coins played during the upload stay for the next record
        assertEquals(3.0, starter._coinsin, 0);
    }

    @Test
    public void aFailedUploadIsTriedFiveTimesThenStoredAndCarriedByTheNextSaveAtThatStake() throws Exception {
        // With the server stopped, every connection is refused and each attempt fails.
        server.stop();
        startSaveOnlineRecords(link());
        play(1, 11, 4, 2);
        saveonlinerecords._savebank();
        finishJobs();
        assertEquals(5, saveonlinerecords._saveattempts);
        assertEquals("Hokey Cokey : Bank Update Failed - Update Will Save Next Time", ShadowToast.getTextOfLatestToast());
        BA ba = saveonlinerecords.processBA;
        // As in the first test, the stake comes off the coins in: 11 - 1 = 10. The stake is stored
        // as the text "1.0".
        assertEquals("10 4 2 1.0", statemanager._getvalue(ba, "FailedCoinsIn", "") + " " + statemanager._getvalue(ba, "FailedCoinsOut", "")
                + " " + statemanager._getvalue(ba, "FailedCoinsClaimed", "") + " " + statemanager._getvalue(ba, "FailedStake", ""));

        // a second failure while the store is taken puts its totals back on the counters
        play(2, 5, 1, 0);
        saveonlinerecords._savebank();
        finishJobs();
        // The new server starts with no rows and has a new port, so the link has to be set again.
        server = new RemoteDatabaseServer(0);
        statemanager._process_globals(); // a new process reads the persisted store
        startSaveOnlineRecords(link());
        saveonlinerecords._savebank();
        finishJobs();
        // another stake: the failed totals stay, and those put back are sent: 5 - 2 - 2 in, 1 out
        assertArrayEquals(new Object[] {1.0, 1.0, 0.0}, java.util.Arrays.copyOfRange(server.getRows("AddBankRecordNewv2").get(0), 1, 4));
        assertEquals("1.0", statemanager._getvalue(ba, "FailedStake", ""));

        // Back to stake 1, the stake of the stored failure.
        play(1, 3, 1, 0);
        saveonlinerecords._savebank();
        finishJobs();
        // the same stake: 3 - 1 + 10 in, 1 + 4 out, 2 claimed, and the store is cleared
        assertArrayEquals(new Object[] {12.0, 5.0, 2.0}, java.util.Arrays.copyOfRange(server.getRows("AddBankRecordNewv2").get(1), 1, 4));
        assertEquals("0", statemanager._getvalue(ba, "FailedStake", ""));
        assertEquals("0", statemanager._getvalue(ba, "FailedCoinsIn", ""));
    }
}
