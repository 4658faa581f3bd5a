package backendstub;

/** Stand-in for the app's backend: the endpoints of AI chat, sharing and agents. */
class ChatJobs {
    static void install(BackendStub b) {
    }
}
