#!/usr/bin/env python3
"""Stand-in for the novel app's backend (the book API reached through app.network.client.ApiClientHolder),
which can't be had. Python 3 standard library only.

Every answer is computed from the catalogue in the data folder (books.json with their chapters,
categories.json, config.json): search, category lists, books by ids, book info, chapter directories,
chapter zips built on the fly, cover PNGs, channels, ranks, home page, like list, read tasks, app update,
login, feedback, hot words. JSON answers use the envelope {code, msg, data}; code 200 is success.

Usage: python3 stubs/server/server.py [--port N] [--data DIR]
  port: --port, else env NOVEL_SERVER_PORT, else 8900; 0 picks a free port.
  data: --data, else env NOVEL_SERVER_DATA, else stubs/server/data.
Listens on 127.0.0.1 and prints the chosen port as the first line of stdout.
"""
import argparse
import io
import json
import os
import re
import secrets
import struct
import sys
import time
import zipfile
import zlib
from collections import Counter
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

CHANNELS = ["男频", "女频"]


class Catalogue:
    def __init__(self, folder):
        def load(name):
            with open(os.path.join(folder, name), encoding="utf-8") as f:
                return json.load(f)
        self.categories = {c["id"]: c for c in load("categories.json")}
        self.config = load("config.json")
        self.books = {}
        for b in load("books.json"):
            for no, ch in enumerate(b["chapters"], 1):
                ch.update(id=b["id"] * 1000 + no, no=no,
                          createTime=int(time.mktime(time.strptime(ch["time"], "%Y-%m-%d %H:%M:%S")) * 1000))
            b["numOfChars"] = sum(len(ch["content"]) for ch in b["chapters"])
            b["maxBookPartGmtCreate"] = max(ch["time"] for ch in b["chapters"]) if b["chapters"] else ""
            self.books[b["id"]] = b
        self.feedback = []

    def channel(self, book):
        return self.categories[book["categoryId"]]["channelName"]

    def by_score(self, books):
        return sorted(books, key=lambda b: (-float(b["score"]), b["id"]))

    def ranked(self, rank):
        books = list(self.books.values())
        if rank == "完结":
            return self.by_score(b for b in books if b["finished"])
        return self.by_score(books)

    def banner(self):
        top = sorted(self.books.values(), key=lambda b: (-b["recommend"], -float(b["score"]), b["id"]))
        return top[:self.config["bannerSize"]]


def page(items, body):
    no, size = int(body.get("pageNo", 1)), int(body.get("pageSize", 20))
    return items[(no - 1) * size:no * size]


def png(width, height, rgb):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    raw = (b"\x00" + bytes(rgb) * width) * height
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def colour(n):
    # A readable mid-tone per id, spread around the colour wheel.
    h = (n * 47) % 360 / 60.0
    x = int(150 * (1 - abs(h % 2 - 1))) + 60
    return [(210, x, 60), (x, 210, 60), (60, 210, x), (60, x, 210), (x, 60, 210), (210, 60, x)][int(h) % 6]


class Handler(BaseHTTPRequestHandler):
    cat = None

    def log_message(self, fmt, *args):
        pass

    def url(self, path):
        return "http://%s/%s" % (self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_port, path)

    def book_resp(self, b):
        c = self.cat.categories[b["categoryId"]]
        return {"id": b["id"], "author": b["author"], "title": b["title"], "intro": b["intro"],
                "coverImgUrl": self.url("cover/%d.png" % b["id"]), "bookCategoryId": c["id"],
                "bookCategoryName": c["name"], "bookTypeId": c["id"], "keyWord": b["keyWord"],
                "numOfChars": b["numOfChars"], "maxBookPartGmtCreate": b["maxBookPartGmtCreate"]}

    def chapter(self, b, ch):
        return {"id": ch["id"], "bookId": b["id"], "no": ch["no"], "title": ch["title"],
                "fileUrl": "chapter/zip/%d/%d.zip" % (b["id"], ch["id"]), "createTime": ch["createTime"]}

    def find_chapter(self, book_id, chapter_id):
        b = self.cat.books.get(int(book_id))
        ch = next((c for c in b["chapters"] if c["id"] == int(chapter_id)), None) if b else None
        if ch is None:
            raise LookupError("章节不存在")
        return ch

    def send(self, status, kind, data):
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def answer(self, data, code=200, msg="ok"):
        body = json.dumps({"code": code, "msg": msg, "data": data}, ensure_ascii=False).encode("utf-8")
        self.send(200, "application/json;charset=UTF-8", body)

    def do_GET(self):
        self.route("GET", {})

    def do_POST(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        self.route("POST", json.loads(raw.decode("utf-8")) if raw.strip() else {})

    def route(self, method, body):
        u = urlparse(self.path)
        path = u.path.strip("/")
        query = {k: v[0] for k, v in parse_qs(u.query).items()}
        for (m, pattern), fn in ROUTES.items():
            match = re.fullmatch(pattern, path)
            if m == method and match:
                try:
                    return fn(self, body, query, *match.groups())
                except LookupError as e:
                    if fn in RAW:
                        return self.send(404, "text/plain;charset=UTF-8", str(e).encode("utf-8"))
                    return self.answer(None, -1, str(e))
                except (ValueError, TypeError, AttributeError) as e:
                    return self.answer(None, -1, "参数错误: %s" % e)
        self.send(404, "text/plain", b"not found")

    # ---- endpoints -------------------------------------------------------------------------------

    def search(self, body, query):
        key = str(body.get("keywords", "")).strip().lower()
        hits = [b for b in self.cat.books.values()
                if key and any(key in str(b[f]).lower() for f in ("title", "author", "keyWord"))]
        hits = sorted(self.cat.by_score(hits), key=lambda b: key not in b["title"].lower())
        self.answer([self.book_resp(b) for b in page(hits, body)])

    def book_list(self, body, query):
        cid = int(body.get("bookCategoryId", 0))
        books = self.cat.by_score(b for b in self.cat.books.values() if b["categoryId"] == cid)
        self.answer([self.book_resp(b) for b in page(books, body)])

    def list_by_ids(self, body, query):
        self.answer([self.book_resp(self.cat.books[int(i)]) for i in body if int(i) in self.cat.books])

    def info(self, body, query):
        b = self.cat.books.get(int(query.get("bookId", 0)))
        if b is None:
            raise LookupError("书籍不存在")
        self.answer(self.book_resp(b))

    def hot_words(self, body, query):
        words = Counter(w for b in self.cat.books.values() for w in re.split(r"[,，\s]+", b["keyWord"]) if w)
        top = [w for w, _ in sorted(words.items(), key=lambda kv: (-kv[1], kv[0]))][:10]
        self.answer({"data": top})

    def directory(self, body, query):
        b = self.cat.books.get(int(body.get("bookId", 0)))
        if b is None:
            raise LookupError("书籍不存在")
        chapters = [self.chapter(b, ch) for ch in b["chapters"]]
        self.answer({"data": page(chapters, body)})

    def chapter_zip(self, body, query, book_id, chapter_id):
        ch = self.find_chapter(book_id, chapter_id)
        buf = io.BytesIO()
        with zipfile.ZipFile(buf, "w", zipfile.ZIP_DEFLATED) as z:
            z.writestr("%d.txt" % ch["id"], ch["content"].encode("utf-8"))
        self.send(200, "application/zip", buf.getvalue())

    def chapter_content(self, body, query):
        ch = self.find_chapter(body.get("bookId", 0), body.get("chapterId", 0))
        self.answer({"chapter": {"content": ch["content"]}})

    def cover(self, body, query, book_id):
        if int(book_id) not in self.cat.books:
            raise LookupError("书籍不存在")
        self.send(200, "image/png", png(60, 80, colour(int(book_id))))

    def icon(self, body, query, n):
        if not 0 <= int(n) < len(self.cat.config["diamonds"]):
            raise LookupError("图标不存在")
        self.send(200, "image/png", png(48, 48, colour(int(n) + 100)))

    def channels(self, body, query):
        result = []
        for name in CHANNELS:
            cats = []
            for c in self.cat.categories.values():
                books = self.cat.by_score(b for b in self.cat.books.values() if b["categoryId"] == c["id"])
                if c["channelName"] == name and books:
                    cats.append({"id": c["id"], "name": c["name"], "bookCount": len(books),
                                 "imgUrl": self.url("cover/%d.png" % books[0]["id"])})
            result.append({"name": name, "bookCategoryVOList": cats})
        self.answer(result)

    def ranks(self, body, query):
        n = self.cat.config["rankSize"]
        self.answer([{"title": r, "maleFrequencyBookIdList": [b["id"] for b in self.cat.ranked(r)
                                                              if self.cat.channel(b) == "男频"][:n]}
                     for r in self.cat.config["ranks"]])

    def home(self, body, query):
        themes = []
        for c in self.cat.categories.values():
            books = self.cat.by_score(b for b in self.cat.books.values() if b["categoryId"] == c["id"])
            if books:
                themes.append({"title": c["name"], "bookVOList": [self.book_resp(b) for b in books[:self.cat.config["themeSize"]]]})
        diamonds = [{"title": d["title"], "type": d["type"], "iconUrl": self.url("icon/%d.png" % i),
                     "bookIdList": [b["id"] for b in self.cat.ranked(d["rank"])][:self.cat.config["rankSize"]] if d["rank"] else []}
                    for i, d in enumerate(self.cat.config["diamonds"])]
        self.answer({"bannerBookList": [self.book_resp(b) for b in self.cat.banner()],
                     "diamondPositionVOList": diamonds, "themePositionVOList": themes})

    def like(self, body, query):
        banner = {b["id"] for b in self.cat.banner()}
        books = sorted((b for b in self.cat.books.values() if b["id"] not in banner),
                       key=lambda b: (-b["recommend"], -float(b["score"]), b["id"]))
        self.answer([self.book_resp(b) for b in page(books, body)])

    def tasks(self, body, query):
        self.answer([{"name": t["name"], "rewardCoin": t["rewardCoin"]} for t in self.cat.config["tasks"]
                     if t["appId"] == int(body.get("appId", 0)) and t["sceneId"] == str(body.get("sceneId"))])

    def update(self, body, query):
        release = next((r for r in self.cat.config["releases"] if r["shellName"] == str(body.get("shellName"))), None)
        if release is None:
            raise LookupError("未知的渠道")
        code = int(body.get("editionCode", 0))
        if release["editionCode"] > code:
            self.answer({"editionCode": release["editionCode"], "editionName": release["editionName"],
                         "downloadUrl": self.url(release["downloadUrl"]), "content": release["content"],
                         "forceUpdate": code < release["minEditionCode"]})
        else:
            self.answer({"editionCode": code, "editionName": "", "downloadUrl": "", "content": "", "forceUpdate": False})

    def login(self, body, query):
        user = next((u for u in self.cat.config["users"]
                     if u["account"] == body.get("account") and u["password"] == body.get("password")), None)
        if user is None:
            raise LookupError("账号或密码错误")
        self.answer({"token": secrets.token_hex(16), "nick": user["nick"]})

    def feedback(self, body, query):
        content = str(body.get("content") or "").strip()
        if not content:
            raise LookupError("请输入反馈内容")
        self.cat.feedback.append({"time": int(time.time() * 1000), "content": content})
        self.answer(None)


ROUTES = {
    ("POST", "book/search"): Handler.search,
    ("POST", "book/list"): Handler.book_list,
    ("POST", "book/listByIds"): Handler.list_by_ids,
    ("GET", "book/info"): Handler.info,
    ("GET", "book/hotWords"): Handler.hot_words,
    ("POST", "book/directory"): Handler.directory,
    ("GET", r"chapter/zip/(\d+)/(\d+)\.zip"): Handler.chapter_zip,
    ("POST", "chapter/content"): Handler.chapter_content,
    ("GET", r"cover/(\d+)\.png"): Handler.cover,
    ("GET", r"icon/(\d+)\.png"): Handler.icon,
    ("GET", "channel/list"): Handler.channels,
    ("GET", "rank/list"): Handler.ranks,
    ("GET", "home"): Handler.home,
    ("POST", "book/like"): Handler.like,
    ("POST", "task/list"): Handler.tasks,
    ("POST", "app/update"): Handler.update,
    ("POST", "user/login"): Handler.login,
    ("POST", "feedback"): Handler.feedback,
}
RAW = {Handler.chapter_zip, Handler.cover, Handler.icon}


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    parser = argparse.ArgumentParser(description="Stand-in for the novel app's backend")
    parser.add_argument("--port", type=int, default=int(os.environ.get("NOVEL_SERVER_PORT", 8900)))
    parser.add_argument("--data", default=os.environ.get("NOVEL_SERVER_DATA", os.path.join(here, "data")))
    args = parser.parse_args()
    Handler.cat = Catalogue(args.data)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print(server.server_port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    sys.exit(main())
